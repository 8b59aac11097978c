package com.tormevia.nmg.activity;

/**
 * Holds only a reference to its MagazinePageActivity and adds no behavior.
 */
public final class MagazinePageHolder {
    public final MagazinePageActivity activity;

    public MagazinePageHolder(MagazinePageActivity magazinePageActivity) {
        this.activity = magazinePageActivity;
    }
}
