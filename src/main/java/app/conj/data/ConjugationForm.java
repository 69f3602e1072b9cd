package app.conj.data;

/** One conjugated form: first the Hebrew, second its pronunciation, third the meaning, fourth the translation. */
public final class ConjugationForm {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public ConjugationForm(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    @Override
    public String toString() {
        return "ConjugationForm(first=" + first + ", second=" + second + ", third=" + third + ", fourth=" + fourth + ")";
    }
}
