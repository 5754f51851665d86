// Stand-in for Material About Library, which no registry here serves.
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.util.OpenSourceLicense;

public class ConvenienceBuilder {

    // A card for a library used by the app: its title, its copyright line and its licence's text
    public static MaterialAboutCard createLicenseCard(Context context, Drawable icon, CharSequence libraryTitle,
                                                      CharSequence year, CharSequence name, OpenSourceLicense license) {
        return new MaterialAboutCard.Builder()
                .addItem(new MaterialAboutActionItem.Builder()
                        .text(libraryTitle)
                        .subText("Copyright " + year + " " + name + "\n\n" + license.getText())
                        .icon(icon)
                        .build())
                .build();
    }
}
