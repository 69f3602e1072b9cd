/*
 * Mutable holder for one form's four strings, which the tense grid shows as hebrew and
 * pronunciation on one line and meaning and translation on the next; nothing here checks for null.
 */
package app.conj.data;

/** One conjugated form: the Hebrew, its pronunciation, its meaning and its translation. */
public final class ConjugationForm {
    public String hebrew;
    public String pronunciation;
    public String meaning;
    public String translation;

    /**
     * Arguments are kept as given, nulls included; their order is hebrew, pronunciation, meaning,
     * translation.
     */
    public ConjugationForm(String hebrew, String pronunciation, String meaning, String translation) {
        this.hebrew = hebrew;
        this.pronunciation = pronunciation;
        this.meaning = meaning;
        this.translation = translation;
    }

    public void setHebrew(String hebrew) {
        this.hebrew = hebrew;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    @Override
    public String toString() {
        // ConjugationParseTaskTest compares this exact text, so changing its format or field order
        // breaks that test.
        return "ConjugationForm(hebrew=" + hebrew + ", pronunciation=" + pronunciation + ", meaning=" + meaning + ", translation=" + translation + ")";
    }
}
