/*
 * A single items value of type r, which the click test reads back after each tap.
 */
package com.terms.app.repository;

import c.p.r;

import com.terms.app.model.TermItem;

/** Where tapped terms are posted: items holds the latest. */
public final class TermRepository {
    public final r<TermItem> items = new r<>();
}
