/*
 * Lists payment methods in a RecyclerView with an icon and a name per row, and reports a tapped
 * method to a callback. The adapter owns its list: addItems replaces the whole contents and
 * refreshes every row. Each ViewHolder gets the same callback when it is created and attaches a
 * click listener in bind. ViewHolder.onElementClick is the static path that passes the bound
 * method to that callback.
 */
package com.sydatra.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydatra.R;
import com.sydatra.data.remote.reqres.PaymentMethod;
import com.sydatra.ui.adapterchat.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder> {

    private final List<PaymentMethod> data;

    public final void addItems(List<PaymentMethod> elements) {
        // Clearing before adding makes addItems a full replacement rather than an append;
        // notifyDataSetChanged then rebinds all rows.
        this.data.clear();
        this.data.addAll(elements);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the adapter's callback when it is created, so a holder needs no
        // reference back to the adapter.
        Function1<PaymentMethod, Unit> onClickElement = this.onClickElement;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent, false);
        return new ViewHolder(onClickElement, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = this.data.get(position);
        PaymentMethod data = (PaymentMethod) item;
        holder.bind(data);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public final List<PaymentMethod> getData() {
        return this.data;
    }

    private final Function1<PaymentMethod, Unit> onClickElement;

    public PaymentMethodsAdapter(Function1<? super PaymentMethod, Unit> onClickElement) {
        super();
        this.onClickElement = (Function1<PaymentMethod, Unit>) onClickElement;
        // Starts empty, so getItemCount is zero until addItems is called.
        this.data = (List<PaymentMethod>)(new ArrayList());
    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final Function1<PaymentMethod, Unit> onClickElement;

        private AppCompatImageView icon;
        private TextView txtPaymentMethod;

        public static void onElementClick(ViewHolder holder, PaymentMethod data, View v) {
            invokeOnClickElement(holder, data, v);
        }

        private static final void invokeOnClickElement(ViewHolder holder, PaymentMethod data, View it) {
            holder.onClickElement.invoke(data);
        }

        public final void bind(PaymentMethod data) {
            // A failing image load is only logged, so the name and click listener below are still
            // set for the row.
            try {
                Glide.with(this.itemView.getContext()).load(data.getImg()).into(this.icon);
            } catch (Exception exception) {
                Exception it = exception;
                it.printStackTrace();
            }

            this.txtPaymentMethod.setText(data.getName());
            // The listener is replaced on each bind so a recycled holder reports the method it now
            // shows.
            this.itemView.setOnClickListener(new ClickDispatcher(6, this, data));
        }

        public ViewHolder(Function1<? super PaymentMethod, Unit> onClickElement, View itemView) {
            super(itemView);
            this.onClickElement = (Function1<PaymentMethod, Unit>) onClickElement;
            View view = itemView.findViewById(R.id.icon);
            this.icon = (AppCompatImageView) view;
            view = itemView.findViewById(R.id.txt_payment_method);
            this.txtPaymentMethod = (TextView) view;
        }
    }
}
