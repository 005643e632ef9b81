/*
 * Shows a searchable list of countries in a dialog and passes the tapped country to a listener
 * before dismissing. The constructor wraps every country in a CountryItem and keeps two lists that
 * share the same item objects: countries, which the adapter displays by reference, and
 * allCountries, the unfiltered set. onCreate binds the views by hand and fills in localized names.
 * It then wires the adapter and a search watcher that rebuilds countries in place and refreshes
 * the adapter.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.sydatra.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import countrypicker.Country;
import databinding.DialogSelectCountryBinding;
import views.ViewFinder;

public final class CountryPickerDialog extends Dialog {
    public DialogSelectCountryBinding binding;
    public OnCountrySelectedListener listener;
    /**
     * Backing list of the adapter. Filtering clears and refills this same object; assigning a new
     * list here would leave the adapter showing the old one.
     */
    public ArrayList<CountryItem> countries;
    /**
     * Holds the same objects as countries, so the localized names set in onCreate also show up
     * here and survive filtering.
     */
    private final ArrayList<CountryItem> allCountries;

    @SuppressWarnings("unchecked")
    public CountryPickerDialog(Context context, OnCountrySelectedListener listener) {
        super(context);
        this.listener = listener;
        ArrayList<CountryItem> items = new ArrayList<>();
        for (Country country : Country.getAllCountries()) {
            items.add(new CountryItem(country));
        }
        // Only the list is copied, not the items, so shrinking countries while filtering never
        // shrinks allCountries.
        countries = new ArrayList<>(items);
        allCountries = items;
    }

    public interface OnCountrySelectedListener {
        void onSelectCountry(Country country);
    }

    public static final class CountryItem {
        public Country country;
        /**
         * Null until onCreate finds a locale whose country string equals this country's code; bind
         * then falls back to the country's own name.
         */
        public String displayName;

        public CountryItem(Country country) {
            this.country = country;
            displayName = null;
        }
    }

    public static final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Keeps the caller's list reference, so in-place changes to that list appear after
         * notifyDataSetChanged.
         */
        public List<CountryItem> items;
        public OnItemClickListener listener;

        public CountryAdapter(ArrayList<CountryItem> items, OnItemClickListener listener) {
            this.items = items;
            this.listener = listener;
        }

        public interface OnItemClickListener {
            void onItemClick(int position);
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CountryViewHolder(parent, listener);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CountryItem item = items.get(position);
            ((CountryViewHolder) holder).bind(item);
        }
    }

    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public CountryAdapter.OnItemClickListener listener;
        public ConstraintLayout container;
        public ImageView flagView;
        public TextView nameView;

        public CountryViewHolder(ViewGroup parent, CountryAdapter.OnItemClickListener listener) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_select_country_item, parent, false));
            this.listener = listener;
            container = itemView.findViewById(R.id.selectCountryItemContainerCL);
            flagView = itemView.findViewById(R.id.selectCountryItemIV);
            nameView = itemView.findViewById(R.id.selectCountryItemTV);

            if (container != null) {
                // Reads the holder's adapter position at click time rather than at bind time, so
                // after filtering a tap maps to the row currently shown.
                container.setOnClickListener(v -> {
                    if (this.listener != null) {
                        this.listener.onItemClick(getAdapterPosition());
                    }
                });
            }
        }

        public void bind(CountryItem item) {
            if (flagView != null) {
                // Rows with no localized name display the country's default name instead.
                flagView.setImageResource(item.country.getFlag());
            }
            if (nameView != null) {
                nameView.setText(item.displayName != null ? item.displayName : item.country.getName());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_select_country, null, false);
        // Views are looked up one at a time, and id follows the lookup in progress so the
        // exception at the end names the first missing view.
        int id = R.id.selectCountryET;
        EditText selectCountryET = ViewFinder.findChildViewById(R.id.selectCountryET, view);
        if (selectCountryET != null) {
            id = R.id.selectCountryRV;
            RecyclerView selectCountryRV = ViewFinder.findChildViewById(R.id.selectCountryRV, view);
            if (selectCountryRV != null) {
                id = R.id.selectCountryTIL;
                TextInputLayout selectCountryTIL = ViewFinder.findChildViewById(R.id.selectCountryTIL, view);
                if (selectCountryTIL != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new DialogSelectCountryBinding(root, selectCountryET, selectCountryRV, selectCountryTIL);
                    setContentView(root);

                    // Use the localized country names where a locale provides one
                    for (Locale locale : Locale.getAvailableLocales()) {
                        int index = -1;
                        for (int i = 0; i < countries.size(); i++) {
                            if (Objects.equals(countries.get(i).country.getCode(), locale.getCountry())) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            countries.get(index).displayName = locale.getDisplayCountry();
                        }
                    }

                    RecyclerView countryList = binding.selectCountryRV;
                    countryList.setAdapter(new CountryAdapter(countries, new CountryAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The position indexes the current, possibly filtered, countries list,
                            // which is the list the adapter is showing.
                            Country country = countries.get(position).country;
                            if (listener != null) {
                                listener.onSelectCountry(country);
                            }
                            dismiss();
                        }
                    }));
                    countryList.setLayoutManager(
                            new LinearLayoutManager(countryList.getContext(), RecyclerView.VERTICAL, false));

                    EditText searchField = binding.selectCountryET;
                    searchField.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @SuppressWarnings("unchecked")
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Every keystroke rebuilds the result from the full country set. An
                            // empty query matches every country because contains("") is always
                            // true.
                            String query = removeAccents(s.toString());
                            ArrayList<CountryItem> newList = new ArrayList<>();
                            for (Country country : Country.getAllCountries()) {
                                CountryItem match = null;
                                // Reuses the existing item so its localized displayName is kept; a
                                // country with no stored item gets a fresh one without a localized
                                // name.
                                for (CountryItem item : allCountries) {
                                    if (Objects.equals(item.country.getCode(), country.getCode())) {
                                        match = item;
                                        break;
                                    }
                                }
                                boolean matches;
                                if (match != null) {
                                    // Both the localized and the default name are compared after
                                    // removeAccents, so the query "MEXICO" matches the name
                                    // "México" once both become "mexico".
                                    matches = (match.displayName != null && removeAccents(match.displayName).contains(query))
                                            || removeAccents(country.getName()).contains(query);
                                } else {
                                    matches = removeAccents(country.getName()).contains(query);
                                }
                                if (matches) {
                                    newList.add(match != null ? match : new CountryItem(country));
                                }
                            }

                            // Mutates the list the adapter already holds, then redraws every row.
                            countries.clear();
                            countries.addAll(newList);
                            if (countryList.getAdapter() != null) {
                                countryList.getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                    return;
                }
            }
        }
        // Reached only when one of the three lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Lower-cases with the root locale, then maps only the acute vowels á, é, í, ó and ú to plain
     * letters, so "PERÚ" becomes "perú" and then "peru". Other accented letters are left
     * unchanged.
     */
    public static String removeAccents(String string) {
        return string.toLowerCase(Locale.ROOT).replace("\u00e1", "a")
                .replace("\u00e9", "e")
                .replace("\u00ed", "i")
                .replace("\u00f3", "o")
                .replace("\u00fa", "u");
    }
}
