// Stand-in for Material About Library, which no registry here serves.
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;

public abstract class MaterialAboutFragment extends Fragment {

    public abstract MaterialAboutList getMaterialAboutList(Context context);

    public abstract int getTheme();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getActivity(), getTheme());
        // The cards and items are laid out as nested vertical LinearLayouts inside a ScrollView.
        // The library itself lays its cards out in a RecyclerView.
        LinearLayout list = column(context);
        for (MaterialAboutCard card : getMaterialAboutList(context).getCards()) {
            LinearLayout cardView = column(context);
            if (card.getTitle() != null) {
                text(cardView, card.getTitle()).setTypeface(Typeface.DEFAULT_BOLD);
            }
            for (final MaterialAboutActionItem item : card.getItems()) {
                LinearLayout itemView = column(context);
                text(itemView, item.getText())
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(context), null, null, null);
                if (item.getSubText() != null) {
                    text(itemView, item.getSubText());
                }
                if (item.getOnClickAction() != null) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            item.getOnClickAction().onClick();
                        }
                    });
                }
                cardView.addView(itemView);
            }
            list.addView(cardView);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        return scrollView;
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(24, 24, 24, 24);
        return layout;
    }

    private static TextView text(LinearLayout parent, CharSequence text) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(text);
        parent.addView(textView);
        return textView;
    }
}
