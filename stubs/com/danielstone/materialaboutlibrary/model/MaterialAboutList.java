// Stand-in for Material About Library, which no registry here serves.
package com.danielstone.materialaboutlibrary.model;

import java.util.ArrayList;
import java.util.List;

public class MaterialAboutList {

    private final List<MaterialAboutCard> cards = new ArrayList<>();

    public List<MaterialAboutCard> getCards() {
        return cards;
    }

    public static class Builder {

        private final MaterialAboutList list = new MaterialAboutList();

        public Builder addCard(MaterialAboutCard card) {
            list.cards.add(card);
            return this;
        }

        /**
         * Returns the builder's own list; the library builds a new one.
         */
        public MaterialAboutList build() {
            return list;
        }
    }
}
