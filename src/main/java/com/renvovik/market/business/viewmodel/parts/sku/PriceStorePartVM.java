/*
 * Edits the price and stock of a parts product. A PriceStore and a unit list come in through the
 * intent, the screen's handlers change them, and commit validates the store and returns it to the
 * caller. The start of the last ladder tier is not typed in: it is the previous tier's end plus
 * one, worked out again whenever the ladder step or an earlier end changes. Spec rows ask whether
 * all prices or all stocks are still equal.
 */
package com.renvovik.market.business.viewmodel.parts.sku;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.market.R;
import com.renvovik.market.bean.parts.sku.PriceStore;
import com.renvovik.market.business.callback.parts.sku.PriceStoreCallback;
import com.renvovik.market.utils.PriceInventoryFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件商品价格库存：计量单位、固定价或阶梯价（两档或三档）、各规格的价格与库存
 */
public class PriceStorePartVM extends BaseActivityVM {
    public final ObservableField<Boolean> showSpecPrice = new ObservableField<>(false);
    public final ObservableField<Boolean> showSpecStore = new ObservableField<>(false);
    /**
     * 最后一档阶梯：起始数量、说明与单价
     */
    public final ObservableField<String> lastNumber = new ObservableField<>("");
    public final ObservableField<String> lastText = new ObservableField<>("");
    public final ObservableField<String> lastPrice = new ObservableField<>("");
    /**
     * Replaced by the DATA extra when present; otherwise an empty store is edited.
     */
    private PriceStore priceStore = new PriceStore();
    private List<String> units = new ArrayList<>();
    private PriceStoreCallback callback;

    public PriceStorePartVM(Activity activity, PriceStoreCallback callback) {
        super(activity, callback);
        this.callback = callback;
    }

    public void initData() {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getSerializable("DATA") != null) {
                priceStore = (PriceStore) bundle.getSerializable("DATA");
            }
            if (bundle.getSerializable("unit") != null) {
                units = (List<String>) bundle.getSerializable("unit");
            }
        }
        // The last tier's price is edited in lastPrice and written back into the store only on
        // commit.
        lastPrice.set(priceStore.getThird_price());
        updateLastLadder();
        // Both spec sections are shown, and filled by the callback, only when there is at least
        // one spec.
        boolean hasSpecs = priceStore.getSpecs().size() > 0;
        showSpecPrice.set(hasSpecs);
        showSpecStore.set(hasSpecs);
        if (hasSpecs) {
            callback.showSpecPrices(priceStore);
            callback.showSpecStores(priceStore);
        }
    }

    public PriceStore getPriceStore() {
        return priceStore;
    }

    public List<String> getUnits() {
        return units;
    }

    public void afterFirstCountChanged(String count) {
        priceStore.setFirst_number(count);
        updateLastLadder();
    }

    public void afterSecondCountChanged(String count) {
        priceStore.setSecond_number(count);
        updateLastLadder();
    }

    /**
     * 最后一档从上一档的截止数量加一开始
     */
    private void updateLastLadder() {
        // With a third tier (step above 2) the last tier follows the second tier's end, otherwise
        // the first. Example: a first end of "9" with two tiers gives lastNumber "10" and lastText
        // "≥10". An empty or non-numeric end gives empty strings for both.
        String number = priceStore.getLadderStep() > 2 ? priceStore.getSecond_number() : priceStore.getFirst_number();
        try {
            lastNumber.set(String.valueOf(Long.parseLong(number) + 1));
        } catch (NumberFormatException e) {
            lastNumber.set("");
        }
        lastText.set(CommonUtils.isEmpty(lastNumber.get()) ? "" : "≥" + lastNumber.get());
    }

    /**
     * 统一价格时，所有规格的价格是否仍相同
     */
    public boolean afterSpecPriceChanged(String price, int index) {
        for (int i = 0; i < priceStore.getSpecs().size(); i++) {
            // The edited row is skipped, and a row whose value is null counts as different. With
            // zero or one spec the result is true.
            if (i != index && !price.equals(priceStore.getSpecs().get(i).getPrice())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 统一库存时，所有规格的库存是否仍相同
     */
    public boolean afterSpecStoreChanged(String store, int index) {
        for (int i = 0; i < priceStore.getSpecs().size(); i++) {
            if (i != index && !store.equals(priceStore.getSpecs().get(i).getStore())) {
                return false;
            }
        }
        return true;
    }

    public void onUnitClick(View view) {
        callback.showUnitPicker();
    }

    /**
     * 固定价格
     */
    public void onFixedPriceClick(View view) {
        // The last tier fields keep their values here and are worked out again only when a ladder
        // is picked.
        priceStore.setLadderStep(0);
    }

    /**
     * 阶梯价格（两档）
     */
    public void onLadderPriceClick(View view) {
        priceStore.setLadderStep(2);
        updateLastLadder();
    }

    /**
     * 增加/去掉第三档
     */
    public void onIvLadderClick(View view) {
        // A toggle: step 3 goes back to 2, and any step of 2 or less, fixed price 0 included,
        // becomes 3.
        priceStore.setLadderStep(priceStore.getLadderStep() > 2 ? 2 : 3);
        updateLastLadder();
    }

    public void onUnifyPriceClick(View view) {
        callback.copyPriceToAll();
    }

    public void onUnifyStoreClick(View view) {
        callback.copyStoreToAll();
    }

    public void onCommitClick(View view) {
        // Copied in before the check so that validation sees the last tier's price.
        priceStore.setThird_price(lastPrice.get());
        // On failure the screen stays open with the edits kept. On success, DATA carries the
        // edited store back with RESULT_OK.
        if (!PriceInventoryFactory.isFullStorePrice(priceStore)) {
            CommonUtils.showToast(activity.getString(R.string.hint_price_and_store));
            callback.onPriceStoreFailed();
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", priceStore);
        intent.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        callback.onPriceStoreSaved();
        activity.finish();
    }
}
