// Stand-in for Material About Library, which no registry here serves.
package com.danielstone.materialaboutlibrary.items;

// The app's own item: its name and icon
public class MaterialAboutTitleItem extends MaterialAboutActionItem {

    public static class Builder extends MaterialAboutActionItem.Builder {

        public Builder() {
            super(new MaterialAboutTitleItem());
        }
    }
}
