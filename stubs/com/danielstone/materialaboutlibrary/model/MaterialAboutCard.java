// Stand-in for Material About Library, which no registry here serves.
package com.danielstone.materialaboutlibrary.model;

import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialAboutCard {

    private CharSequence title;
    private final List<MaterialAboutActionItem> items = new ArrayList<>();

    public CharSequence getTitle() {
        return title;
    }

    public List<MaterialAboutActionItem> getItems() {
        return items;
    }

    public static class Builder {

        private final MaterialAboutCard card = new MaterialAboutCard();

        public Builder title(CharSequence title) {
            card.title = title;
            return this;
        }

        public Builder addItem(MaterialAboutActionItem item) {
            card.items.add(item);
            return this;
        }

        /**
         * Returns the very card this builder filled, so later calls still change it; the library
         * builds a new card.
         */
        public MaterialAboutCard build() {
            return card;
        }
    }
}
