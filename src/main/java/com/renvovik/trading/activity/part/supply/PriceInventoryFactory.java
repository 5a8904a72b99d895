/*
 * Static helpers that turn product spec categories (SpecBig, each holding SpecDetail values) into
 * selection state, spec pictures, price and stock maps, sku combinations and JSON. The pieces
 * chain by type: markSelectedSpecs flags values found in existing sku data, copySelectedSpecs
 * keeps only the flagged values per category, buildSpecCombinations expands those into one
 * StoreSpec per combination, and fillSpecInfoStr and applyFirstPic then label them and give them
 * pictures. A second route keeps a map from category id to selected value strings and cross-joins
 * it into " + " labels. Picture lookups find a value's category through the bId that setBidForAll
 * writes.
 */
package com.renvovik.trading.activity.part.supply;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.trading.adapter.part.supply.PartSpecListAdapter;
import com.renvovik.httpbundle.bean.SetEntry;
import com.renvovik.trading.bean.part.sku.ProductDetail;
import com.renvovik.trading.bean.part.supply.SpecBig;
import com.renvovik.httpbundle.bean.market.SpecDetail;
import com.renvovik.trading.bean.part.supply.StoreSpec;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PriceInventoryFactory {

    private static final String TAG = "PriceInventoryFactory";

    /**
     * Private so the class is only used through its static methods; all state lives in the
     * arguments.
     */
    private PriceInventoryFactory() {

    }

    /**
     * Sums countCustomDetails over every category; null or empty input gives 0.
     */
    public static int countCustomSpecs(ArrayList<SpecBig> bigs) {
        int num = 0;
        if (bigs != null && bigs.size() >= 1) {
            for (int i = 0; i < bigs.size(); i++) {
                num += countCustomDetails(bigs.get(i).getSpecification_values());
            }
        }
        return num;
    }

    public static int countCustomDetails(ArrayList<SpecDetail> details) {
        int num = 0;
        if (details != null && details.size() >= 1) {
            for (int i = 0; i < details.size(); i++) {
                // equals is called on the type, so every detail needs a non-null type; only the
                // exact string "custom" counts.
                if (details.get(i).getType().equals("custom")) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * 汇总所有的需要选择图片 的规格,未删除 ;
     */
    public static ArrayList<PartSpecListAdapter.SpecImage> collectSpecImages(ArrayList<SpecBig> specBigList) {
        // A category adds to the result only if its need_pic is exactly "1" and it has at least
        // one value; its selected values are then gathered by collectSelectedImages in list order.
        JLog.d(TAG, "transformSpecImg");
        ArrayList<PartSpecListAdapter.SpecImage> specImages = new ArrayList<>();
        if (specBigList != null && specBigList.size() >= 1) {
            for (int i = 0; i < specBigList.size(); i++) {
                if (specBigList.get(i).getSpecification_values() != null &&
                        specBigList.get(i).getSpecification_values().size() > 0 &&
                        specBigList.get(i).getNeed_pic().equals("1")) {
                    specImages.addAll(collectSelectedImages(specBigList.get(i).getSpecification_values()));
                }
            }
        }
        return specImages;
    }

    /**
     * 收集 已选规格的图片信息
     */
    public static ArrayList<PartSpecListAdapter.SpecImage> collectSelectedImages(ArrayList<SpecDetail> details) {
        ArrayList<PartSpecListAdapter.SpecImage> selectedImages = new ArrayList<>();
        if (details != null && details.size() >= 1) {
            for (int i = 0; i < details.size(); i++) {
                if (details.get(i).isSelect()) {
                    JLog.d(TAG, "transformSpecImg 已选规格:" + details.get(i).getValue());
                    PartSpecListAdapter.SpecImage image = new PartSpecListAdapter.SpecImage();
                    // specId is taken from the detail's bId, so setBidForAll must have run first
                    // for applySpecImage and clearSpecImage to find the category again by id.
                    image.setSpecId(details.get(i).getbId());
                    image.setValueId(details.get(i).getId());
                    image.setValue(details.get(i).getPic());
                    image.setImageUrl(details.get(i).getPicUrl());
                    image.setDisplayName(details.get(i).getValue());
                    selectedImages.add(image);
                }
            }
        }
        return selectedImages;
    }

    /**
     * 将有规格回显的图片,以对象形式赋值给对应的规格详情;
     *
     * @param specImages 所有有规格图片
     */
    public static void applySpecImages(ArrayList<SpecBig> specData, ArrayList<PartSpecListAdapter.SpecImage> specImages) {
        // Both lists must be non-null because size() is called on them directly; each image is
        // applied on its own, so a later image for the same value overwrites an earlier one.
        if (specData.size() > 0 && specImages.size() > 0) {
            for (int i = 0; i < specImages.size(); i++) {
                applySpecImage(specData, specImages.get(i));
            }
        }
    }

    /**
     * 将有规格回显的图片,以对象形式赋值给对应的规格详情;
     */
    public static void applySpecImage(ArrayList<SpecBig> specData, PartSpecListAdapter.SpecImage specImage) {
        if (specData != null && specData.size() > 0) {
            for (int i = 0; i < specData.size(); i++) {
                // An empty spec id never matches, even a category whose id is also empty; the
                // outer loop does not stop at the first hit, so every category sharing the id is
                // searched.
                if (specImage.getSpecId().equals(specData.get(i).getId()) && !specImage.getSpecId().equals("")) {
                    for (int j = 0; j < specData.get(i).getSpecification_values().size(); j++) {
                        if (specData.get(i).getSpecification_values().get(j).getId().equals(specImage.getValueId())) {
                            // value2, not value, is written as the picture id along with the image
                            // url; break ends the search at the first value with this id in the
                            // category.
                            specData.get(i).getSpecification_values().get(j).setPic(specImage.getValue2());
                            specData.get(i).getSpecification_values().get(j).setPicUrl(specImage.getImageUrl());
                            JLog.d(TAG, "有规格图片-大小类规格id为:[" + specImage.getSpecId() + "," + specImage.getValueId() +
                                    "] 图片id为:" + specImage.getValue2());
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * 将所点击的有规格图片清空;
     */
    public static void clearSpecImage(ArrayList<SpecBig> specData, String bId, String sId) {
        if (specData != null && specData.size() > 0) {
            for (int i = 0; i < specData.size(); i++) {
                if (bId.equals(specData.get(i).getId()) && !bId.equals("")) {
                    for (int j = 0; j < specData.get(i).getSpecification_values().size(); j++) {
                        // The value is found the same way as in applySpecImage; emptying pic and
                        // picUrl leaves an empty string that later picture checks read as no
                        // picture.
                        if (specData.get(i).getSpecification_values().get(j).getId().equals(sId)) {
                            specData.get(i).getSpecification_values().get(j).setPic("");
                            specData.get(i).getSpecification_values().get(j).setPicUrl("");
                            JLog.d(TAG, "删除有规格图片-大小类规格id为:[" + bId + "," + sId + "] ");
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 给每个大类下的小类设置所属大类id
     */
    public static void setBidForAll(ArrayList<SpecBig> specBigList) {
        if (specBigList != null && specBigList.size() > 0) {
            for (int i = 0; i < specBigList.size(); i++) {
                // Stamps each value with its category id, the link that collectSelectedImages
                // copies into SpecImage.specId.
                setBid(specBigList.get(i).getId(), specBigList.get(i).getSpecification_values());
            }
        }
    }

    /**
     * 给每个小类设置所属大类id
     */
    public static void setBid(String bId, ArrayList<SpecDetail> specDetailList) {
        if (specDetailList != null && specDetailList.size() > 0) {
            for (int i = 0; i < specDetailList.size(); i++) {
                JLog.d(TAG, "setBid:" + bId);
                specDetailList.get(i).setbId(bId);
            }
        }
    }

    /**
     * 创建已选规格集合
     */
    public static HashMap<String, ArrayList<String>> buildSelectedSpecMap(ArrayList<SpecBig> specBigList) {
        HashMap<String, ArrayList<String>> selectedSpecMap = new HashMap<>();
        if (specBigList == null || specBigList.size() == 0) {
            return selectedSpecMap;
        }
        for (int i = 0; i < specBigList.size(); i++) {
            // Each category's value list must be non-null here; a category with no selected value
            // gets no key, so the map holds only categories that take part in combinations.
            for (int j = 0; j < specBigList.get(i).getSpecification_values().size(); j++) {
                if (specBigList.get(i).getSpecification_values().get(j).isSelect()) {
                    addSelectedValue(selectedSpecMap, specBigList.get(i).getId(), specBigList.get(i).getSpecification_values().get(j).getValue());
                }
            }
            // This pass repeats the one above; addSelectedValue skips values already present, so
            // the map is unchanged and each value appears once per category.
            for (int j = 0; j < specBigList.get(i).getSpecification_values().size(); j++) {
                if (specBigList.get(i).getSpecification_values().get(j).isSelect()) {
                    addSelectedValue(selectedSpecMap, specBigList.get(i).getId(), specBigList.get(i).getSpecification_values().get(j).getValue());
                }
            }
        }
        return selectedSpecMap;
    }

    /**
     * @param selectedSpecMap 已选规格集合
     * @param specBigId       规格大类 id
     * @param value           规格小类值
     */
    public static void addSelectedValue(HashMap<String, ArrayList<String>> selectedSpecMap, String specBigId, String value) {
        if (!selectedSpecMap.containsKey(specBigId)) {
            ArrayList<String> list = new ArrayList<String>();
            list.add(value);
            selectedSpecMap.put(specBigId, list);
        } else {
            // Duplicates are ignored, so each list keeps insertion order without repeats; adding
            // "Red" twice under "c1" leaves ["Red"].
            if (!selectedSpecMap.get(specBigId).contains(value)) {
                selectedSpecMap.get(specBigId).add(value);
            }
        }
    }

    public static void removeCustomSpec(HashMap<String, ArrayList<String>> selectedSpecMap, String value) {
        JLog.d(TAG, "从已选规格中删除自定义规格:" + value);
        // Deleting through the iterator lets a whole key be removed mid-iteration without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, ArrayList<String>>> it = selectedSpecMap.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry<String, ArrayList<String>> entry = it.next();
            if (entry.getValue().contains(value)) {
                // Every category holding the value loses it, not just the first; a list that would
                // become empty is dropped with its key, so combineSelectedSpecs never gets an
                // empty category.
                if (entry.getValue().size() > 1) {
                    entry.getValue().remove(value);
                } else {
                    it.remove();
                }
            }
        }

    }

    /**
     * 组合所有已选规格集合
     */
    public static ArrayList<String> combineSelectedSpecs(HashMap<String, ArrayList<String>> selectedSpecMap) {
        ArrayList<String> combineSpecs = new ArrayList<>();
        if (selectedSpecMap == null || selectedSpecMap.size() == 0) {
            return combineSpecs;
        }
        // Categories come out in HashMap iteration order, so the order of parts inside each label
        // does not follow the order they were selected in.
        ArrayList<ArrayList<String>> mul = new ArrayList<>();
        for (ArrayList<String> arrayList : selectedSpecMap.values()) {
            mul.add(arrayList);
        }

        if (mul.size() == 1) {
            // With one category the map's own list is returned, not a copy, so changing the result
            // changes the map.
            combineSpecs = mul.get(0);
        } else if (mul.size() == 2) {
            combineSpecs = crossJoin(mul.get(0), mul.get(1));
        } else {
            // combineSpecs starts empty, so the first crossJoin returns mul.get(0) itself and each
            // later one multiplies out; [S,M], [Red], [Cotton] give "S + Red + Cotton" and "M +
            // Red + Cotton".
            for (int i = 0; i < mul.size(); i++) {
                combineSpecs = crossJoin(combineSpecs, mul.get(i));
            }
        }
        return combineSpecs;
    }

    /**
     * 对两个数组做笛卡尔积，连接字符串
     */
    public static ArrayList<String> crossJoin(ArrayList<String> origin, ArrayList<String> target) {
        ArrayList<String> result = new ArrayList<>();
        if (origin == null || target == null) {
            return result;
        }
        // An empty side returns the other list itself instead of an empty product, so an empty
        // category is skipped rather than wiping out every combination.
        if (origin.size() == 0) {
            return target;
        }
        if (target.size() == 0) {
            return origin;
        }
        for (int i = 0; i < origin.size(); i++) {
            for (int j = 0; j < target.size(); j++) {
                // The origin item varies slowest: [S,M] with [Red,Blue] gives "S + Red", "S +
                // Blue", "M + Red", "M + Blue".
                result.add(origin.get(i) + " + " + target.get(j));
            }
        }
        return result;
    }

    public static String storeSpecsToJson(ArrayList<StoreSpec> combineSpecs) {
        String json = "";
        // Null or empty input serializes an empty list, giving "[]" rather than an empty string.
        if (combineSpecs == null || combineSpecs.size() == 0) {
            ArrayList<StoreSpec> storeSpecList = new ArrayList<>();
            json = new Gson().toJson(storeSpecList);
        } else {
            json = new Gson().toJson(combineSpecs);
            JsonParser parser = new JsonParser();
            try {
                // Round-trips through a JsonArray to drop the id, bId and spec_info_str fields
                // from each object before serializing again.
                JsonArray jsonArray = parser.parse(json).getAsJsonArray();
                for (int i = 0; i < jsonArray.size(); i++) {
                    jsonArray.get(i).getAsJsonObject().remove("id");
                    jsonArray.get(i).getAsJsonObject().remove("bId");
                    jsonArray.get(i).getAsJsonObject().remove("spec_info_str");
                }
                json = new Gson().toJson(jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
                // Any parse failure or non-array result yields "", which differs from the "[]"
                // returned when there are no specs.
                json = "";
            }
        }
        return json;
    }

    public static ArrayList<StoreSpec> toStoreSpecs(ArrayList<SpecDetail> combineSpecs) {
        ArrayList<StoreSpec> list = new ArrayList<>();
        if (combineSpecs != null && combineSpecs.size() > 0) {
            for (int i = 0; i < combineSpecs.size(); i++) {
                StoreSpec storeSpec = new StoreSpec();
                storeSpec.setId(combineSpecs.get(i).getId());
                // Joins key and value with " + ", so key Color and value Red give "Color + Red";
                // only the id and this label are set.
                storeSpec.setSpec_info_str(combineSpecs.get(i).getKey() + " + " + combineSpecs.get(i).getValue());
                list.add(storeSpec);
            }
        }
        return list;
    }

    /**
     * 采集 自定义规格(根据规格)的 价格信息
     */
    public static HashMap<String, String> pickPrice(ViewGroup view, HashMap<String, String> priceMap) {
        HashMap<String, String> pickMap = new HashMap<>();
        // Works on a copy, so priceMap itself is never modified; its entries stay unless a field
        // with the same tag replaces them.
        pickMap.putAll(priceMap);
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = view.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // The child call gets the map built so far and its result is merged back, so
                // deeper fields are added in traversal order and a later field with the same tag
                // wins.
                pickMap.putAll(pickPrice((ViewGroup) childView, pickMap));
            } else if (childView instanceof PriceEditText) {
                // The tag must be a String because it becomes the key; the text is stored exactly
                // as typed, without parsing.
                pickMap.put((String) childView.getTag(), ((PriceEditText) childView).getText().toString());
            }
        }
        JLog.jsonD(TAG, "pickPrice", pickMap);
        return pickMap;
    }

    /**
     * 采集 库存信息
     */
    public static HashMap<String, String> pickStore(ViewGroup view, HashMap<String, String> storeMap) {
        HashMap<String, String> pickMap = new HashMap<>();
        pickMap.putAll(storeMap);
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = view.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // Same traversal as pickPrice, but every EditText leaf is collected, whatever its
                // subclass.
                pickMap.putAll(pickStore((ViewGroup) childView, pickMap));
            } else if (childView instanceof EditText) {
                pickMap.put((String) childView.getTag(), ((EditText) childView).getText().toString());
            }
        }
        JLog.jsonD(TAG, "pickStore", pickMap);
        return pickMap;
    }

    /**
     * Recursively expands the categories into every combination of one value per category and
     * appends a StoreSpec for each to storeSpecPairList. level is the index of the last category
     * already in pairs: with level -1, empty pairs and categories [S,M] and [Red,Blue], it adds
     * [S,Red], [S,Blue], [M,Red], [M,Blue]. A category with no values produces no combinations for
     * its branch.
     */
    public static void buildSpecCombinations(List<SpecBig> selectedSpecDatas, List<StoreSpec> storeSpecPairList, ArrayList<SetEntry> pairs, int level) {
        if (level + 1 < selectedSpecDatas.size()) {//判定当前递归层次是否 小于 已选规格数目
            for (int i = 0; i < selectedSpecDatas.get(level + 1).getSpecification_values().size(); i++) {
                //如果是组合的最后一层
                if (level + 1 == selectedSpecDatas.size() - 1) {
                    // The last category closes a combination: the earlier pairs plus this value go
                    // into a new list owned by the new StoreSpec.
                    ArrayList<SetEntry> specInfo = new ArrayList<>();
                    SpecDetail detail = selectedSpecDatas.get(level + 1).getSpecification_values().get(i);
                    specInfo.addAll(pairs);//表示 本条组合结束 ,将之前的 规格加入
                    specInfo.add(new SetEntry(selectedSpecDatas.get(level + 1).getName(), detail.getValue()));
                    storeSpecPairList.add(new StoreSpec(specInfo));
                } else {//如果不是组合的最后一层
                    // Each iteration replaces the entry this level added in the previous one, so
                    // pairs holds exactly one value for this category before recursing.
                    if (i > 0) {
                        //如果是第一个item,则没有前置刚才put到pair中的数据;不需要remove;
                        if (pairs.size() > 0) {
                            pairs.remove(pairs.size() - 1);
                        }
                    }
                    SpecDetail detail = selectedSpecDatas.get(level + 1).getSpecification_values().get(i);
                    pairs.add(new SetEntry(selectedSpecDatas.get(level + 1).getName(), detail.getValue()));
                    // A copy is passed down so that deeper levels cannot change this level's pairs
                    // while it keeps iterating.
                    buildSpecCombinations(selectedSpecDatas, storeSpecPairList, new ArrayList<>(pairs), level + 1);
                }
            }
        }
    }

    /**
     * 将 currentStores 中规格组合相同项的图片/库存/价格赋给 formerStores;
     * 遇到规格组合长度不一致时直接结束
     */
    public static void copyMatchingStoreData(List<StoreSpec> formerStores, List<StoreSpec> currentStores) {
        for (int i = 0; i < formerStores.size(); i++) {
            for (int j = 0; j < currentStores.size(); j++) {
                //规格组合不匹配
                if (formerStores.get(i).getSpec_info().size() != currentStores.get(j).getSpec_info().size()) {
                    // A length mismatch ends the whole method, not just this comparison; pairs
                    // matched before it keep their copied data and the rest stay untouched.
                    return;
                }
                boolean same = true;// 是否所有组合相等
                for (int k = 0; k < formerStores.get(i).getSpec_info().size(); k++) {
                    // Entries are compared position by position with equals, so the same values in
                    // a different order do not match.
                    if (formerStores.get(i).getSpec_info().get(k).equals(currentStores.get(j).getSpec_info().get(k))) {
                        //组合相等,下一次比较
                    } else {
                        same = false;
                        break;
                    }
                }
                if (same) {
                    // Only picture, stock and price are carried over; if several current entries
                    // match, the last one wins.
                    formerStores.get(i).setPic(currentStores.get(j).getPic());
                    formerStores.get(i).setStore(currentStores.get(j).getStore());
                    formerStores.get(i).setPrice(currentStores.get(j).getPrice());
                }
            }
        }
    }

    public static void markSelectedSpecs(List<ProductDetail.StandardInfoDetail> standardInfoList,
                                         List<SpecBig> selectedSpecDatas) {
        for (SpecBig big : selectedSpecDatas) {
            for (SpecDetail detail : big.getSpecification_values()) {
                //判定已有的 sku 信息中 是否存在当前的规格
                for (ProductDetail.StandardInfoDetail standardInfoDetail : standardInfoList) {
                    for (SetEntry entry : standardInfoDetail.getSpec_info()) {
                        // Matching is by category name and value text, not by id.
                        if (big.getName().equals(entry.getKey())) {
                            if (detail.getValue().equals(entry.getValue())) {
                                detail.setSelect(true);
                                //存放 sku 中的图片
                                if (!CommonUtils.isEmpty(standardInfoDetail.getPic_id())) {
                                    detail.setPic(standardInfoDetail.getPic_id());
                                    detail.setPicUrl(standardInfoDetail.getPic());
                                }
                                // break leaves only this sku's entry loop; later skus are still
                                // scanned, so a later matching sku with a picture replaces the
                                // picture.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    public static void toStoreSpecList(List<ProductDetail.StandardInfoDetail> standardInfoList,
                                       List<StoreSpec> storeSpecList) {
        for (ProductDetail.StandardInfoDetail standardInfoDetail : standardInfoList) {
            StoreSpec storeSpec = new StoreSpec();
            storeSpec.setPic(standardInfoDetail.getPic_id());
            storeSpec.setPrice(standardInfoDetail.getPrice());
            storeSpec.setStore(standardInfoDetail.getStore());
            // A new list holds the entries, so adding to or removing from a StoreSpec's list
            // leaves the sku's list alone; the entry objects themselves are shared.
            storeSpec.setSpec_info(new ArrayList<>(standardInfoDetail.getSpec_info()));
            storeSpecList.add(storeSpec);
        }
    }

    public static ArrayList<SpecBig> copySelectedSpecs(List<SpecBig> specDatas) {
        ArrayList<SpecBig> selectedSpecDatas = new ArrayList<>();
        for (SpecBig specBig : specDatas) {
            boolean hasNeedBean = false;
            // Copies the category fields but not its values; the new category's value list
            // receives only the selected details, which are the same objects as in specDatas.
            SpecBig selectedBig = new SpecBig(specBig.getId(), specBig.getName(), specBig.getNeed_pic(), specBig.getPic());
            for (SpecDetail detail : specBig.getSpecification_values()) {
                if (detail.isSelect()) {
                    hasNeedBean = true;
                    selectedBig.getSpecification_values().add(detail);
                }
            }
            // Categories with no selected value are left out, so every category handed on has at
            // least one value.
            if (hasNeedBean) {
                selectedSpecDatas.add(selectedBig);
            }
        }
        return selectedSpecDatas;
    }

    public static void fillSpecInfoStr(List<StoreSpec> storeSpecList) {
        for (StoreSpec spec : storeSpecList) {
            StringBuffer buffer = new StringBuffer("");
            for (SetEntry entry : spec.getSpec_info()) {
                buffer.append(entry.getValue() + "+");
            }
            // Drops the trailing "+", so values S and Red give "S+Red"; a spec with no entries
            // makes this substring(0, -1) call throw.
            spec.setSpec_info_str(buffer.substring(0, buffer.length() - 1));
        }
    }

    /**
     * 给匹配的组合赋值第一组需要图片的规格的 图片id;
     *
     * @param selectedSpecDatas 规格
     * @param storeSpecList     存储对象 组合
     */
    public static void applyFirstPic(List<SpecBig> selectedSpecDatas, List<StoreSpec> storeSpecList) {
        for (SpecBig big : selectedSpecDatas) {
            // Only the first category whose need_pic is "1" is used; the return after its loop
            // skips every later category.
            if ("1".equals(big.getNeed_pic())) {//判定规格需要图片
                for (SpecDetail detail : big.getSpecification_values()) {
                    if (!CommonUtils.isEmpty(detail.getPic())) {// 规格有图片
                        for (StoreSpec spec : storeSpecList) {
                            for (SetEntry entry : spec.getSpec_info()) {
                                // A spec matches on value text alone, whatever the category key;
                                // break stops at the first matching entry within a spec, but every
                                // spec is checked, and each matching spec takes the picture.
                                if (entry.getValue().equals(detail.getValue())) {
                                    spec.setPic(detail.getPic());
                                    break;
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }


}
