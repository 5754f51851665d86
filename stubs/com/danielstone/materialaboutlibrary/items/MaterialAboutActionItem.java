// Stand-in for Material About Library, which no registry here serves.
package com.danielstone.materialaboutlibrary.items;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MaterialAboutActionItem {

    private CharSequence text;
    private CharSequence subText;
    private int iconRes;
    private Drawable icon;
    private MaterialAboutItemOnClickAction onClickAction;

    public CharSequence getText() {
        return text;
    }

    public CharSequence getSubText() {
        return subText;
    }

    public Drawable getIcon(Context context) {
        return iconRes != 0 ? context.getDrawable(iconRes) : icon;
    }

    public MaterialAboutItemOnClickAction getOnClickAction() {
        return onClickAction;
    }

    public static class Builder {

        private final MaterialAboutActionItem item;

        public Builder() {
            this(new MaterialAboutActionItem());
        }

        Builder(MaterialAboutActionItem item) {
            this.item = item;
        }

        public Builder text(CharSequence text) {
            item.text = text;
            return this;
        }

        public Builder subText(CharSequence subText) {
            item.subText = subText;
            return this;
        }

        public Builder icon(int iconRes) {
            item.iconRes = iconRes;
            return this;
        }

        public Builder icon(Drawable icon) {
            item.icon = icon;
            return this;
        }

        public Builder setOnClickAction(MaterialAboutItemOnClickAction onClickAction) {
            item.onClickAction = onClickAction;
            return this;
        }

        /**
         * build() hands back the same item this builder has been filling, so later setter calls
         * still change it; the library's build() creates a new item from the builder instead.
         */
        public MaterialAboutActionItem build() {
            return item;
        }
    }
}
