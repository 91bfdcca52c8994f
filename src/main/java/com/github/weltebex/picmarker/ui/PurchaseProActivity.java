/*
 * Shows the pro benefits as lines joined from a string array, then asks the purchase manager for
 * the offers. Each answer rebuilds one button per offer, and a tap starts the store purchase flow
 * for that offer.
 */
package com.github.weltebex.picmarker.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.weltebex.picmarker.R;

import java.util.List;

import app.base.AppGlobals;
import app.base.BaseActivity;
import app.billing.PurchaseManager;

/** The pro purchase screen: what pro unlocks and the offers from the store, one button each. */
public class PurchaseProActivity extends BaseActivity {

    public LinearLayout productList;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_pro);
        ((TextView) findViewById(R.id.tvBenefits)).setText(
                TextUtils.join("\n", getResources().getStringArray(AppGlobals.config.state)));
        productList = findViewById(R.id.llProducts);
        emptyText = findViewById(R.id.tvEmpty);
        // Answers can come twice (subscriptions, then in-app); each answer holds the full list.
        PurchaseManager.queryProducts((String) AppGlobals.config.extra, (String) AppGlobals.config.metadata,
                items -> {
                    showProducts((List) items);
                    return null;
                });
    }

    public void showProducts(List items) {
        // Clearing first makes a second answer replace the buttons rather than add duplicates. The
        // empty text shows only when the latest list is empty.
        productList.removeAllViews();
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        for (Object element : items) {
            PurchaseManager.ProductItem item = (PurchaseManager.ProductItem) element;
            Button button = new Button(this);
            button.setText(getString(R.string.purchase_offer, item.formattedPrice,
                    getResources().getStringArray(R.array.purchase_periods)[item.billingPeriod]));
            button.setOnClickListener(v -> PurchaseManager.launchPurchaseFlow(this, item));
            productList.addView(button);
        }
    }
}
