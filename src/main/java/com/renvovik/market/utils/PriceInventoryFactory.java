/*
 * Builds and keeps up to date the price-and-stock table for a part's specifications. Selected spec
 * values are filtered out and expanded into every combination, each one a StoreSpec row. Prices,
 * stock and pictures from an earlier table are then copied onto rows whose spec entries match, and
 * each row gets a joined value label. Other helpers rebuild selections and rows from existing SKU
 * data, check that the table is complete, attach pictures and serialise the rows for submission
 * with local fields removed.
 */
package com.renvovik.market.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvovik.httpbundle.bean.SetEntry;
import com.renvovik.httpbundle.bean.market.ProductAttribute;
import com.renvovik.httpbundle.bean.market.SpecBig;
import com.renvovik.httpbundle.bean.market.SpecDetail;
import com.renvovik.httpbundle.bean.market.StandardInfo;
import com.renvovik.market.bean.parts.sku.PriceStore;
import com.renvovik.market.bean.parts.sku.StoreSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格库存工厂类
 */
public class PriceInventoryFactory {
    //region constant declaration

    private static final String TAG = "PriceInventoryFactory";

    //endregion constant declaration

    //region constructor

    //静态工厂类不需要实例化，防止额外实例化
    private PriceInventoryFactory() {
    }

    //endregion constructor

    //region public method

    /**
     * 遍历获取“规格属性” —— “价格物库存”
     *
     * @param specs             规格列表
     * @param storeSpecs        存储输出规格列表
     * @param tempStoreSpecList 递归层临时变量
     * @param position          当前规格列表指针
     */
    public static void recuSpec2StoreSpec(List<SpecBig> specs, List<StoreSpec> storeSpecs, ArrayList<SetEntry> tempStoreSpecList, int position) {
        // Call with position -1 and an empty temp list to expand all value lists; posNext is the
        // spec being expanded. Example: Color {red, blue} and Size {S, M} give rows red+S, red+M,
        // blue+S, blue+M, in that order. If specs is empty, or any spec has no values, no rows are
        // produced.
        int posNext = position + 1;
        if (posNext < specs.size()) {
            for (int i = 0; i < specs.get(posNext).getSpecification_values().size(); i++) {
                // At the last spec each value completes a row, and the prefix is copied so every
                // row owns its own entry list.
                if (posNext == specs.size() - 1) {
                    SpecDetail sd = specs.get(posNext).getSpecification_values().get(i);
                    ArrayList<SetEntry> currStoreSpecInfo = new ArrayList<>(tempStoreSpecList);
                    SetEntry entry = new SetEntry(specs.get(posNext).getName(), sd.getValue());
                    currStoreSpecInfo.add(entry);
                    StoreSpec storeSpec = new StoreSpec(currStoreSpecInfo);
                    storeSpecs.add(storeSpec);
                } else {
                    // The temp list holds the prefix plus the previous sibling's entry, so that
                    // entry is dropped before this value's entry is added, keeping one entry per
                    // level.
                    if (i > 0 && tempStoreSpecList.size() > 0) {
                        tempStoreSpecList.remove(tempStoreSpecList.size() - 1);
                    }

                    SpecDetail sd = specs.get(posNext).getSpecification_values().get(i);
                    SetEntry entry = new SetEntry(specs.get(posNext).getName(), sd.getValue());
                    tempStoreSpecList.add(entry);
                    // The recursive call gets a copy, so deeper levels never change this level's
                    // prefix.
                    recuSpec2StoreSpec(specs, storeSpecs, new ArrayList<>(tempStoreSpecList), posNext);
                }
            }
        }
    }

    /**
     * 滤空传递的列表，如果某些规格属性下一个都没选择，则会将整个规格属性过滤掉，导致递归获取规格表时减层级
     *
     * @param specs 原始规格输入
     * @return arrayList 过滤后规格输出
     */
    public static ArrayList<SpecBig> handSelectSpec(List<SpecBig> specs) {
        ArrayList<SpecBig> arrayList = new ArrayList<>();
        for (SpecBig spec : specs) {
            // the two rows the form appends after the dictionary's specs (new SpecBig(223), (323)) hold no values
            if (spec.getSpecification_values() == null) continue;
            // The copy keeps id, name, need_pic and picture, so the caller's specs keep their full
            // value lists; the copy's value list must start empty and mutable, because selected
            // details are added to it.
            SpecBig sbTemp = new SpecBig(spec.getId(), spec.getName(), spec.getNeed_pic(), spec.getPic());
            boolean bFlag = false;
            for (SpecDetail detail : spec.getSpecification_values()) {
                if (detail.isSelect()) {
                    sbTemp.getSpecification_values().add(detail);
                    bFlag = true;
                }
            }
            // Specs with no selected value are dropped, which removes a level from the
            // combinations built by recuSpec2StoreSpec.
            if (bFlag) arrayList.add(sbTemp);
        }
        return arrayList;
    }

    /**
     * 判断零件属性是否全是空的，即没有填写属性信息
     *
     * @param productAttributes 零件属性
     */
    public static boolean isAllAttributeEmpty(List<ProductAttribute> productAttributes) {
        // An empty list counts as all empty. Null entries are skipped, but a non-null entry must
        // return a non-null result, since equals is called on it.
        boolean bFlag = true;
        for (int i = 0; i < productAttributes.size(); i++) {
            if (productAttributes.get(i) != null && !productAttributes.get(i).getResult().equals("")) {
                bFlag = false;
                break;
            }
        }
        return bFlag;
    }


    /**
     * 判断价格信息是否填写完整，列表中不能存在某项价格为空
     *
     * @param priceStore 价格库存对象
     */
    public static boolean isFullStorePrice(PriceStore priceStore) {
        // A table with no rows counts as complete; otherwise a single row with an empty price
        // makes it incomplete. Stock is not checked.
        if (priceStore.getSpecs().size() != 0) {
            for (StoreSpec ss : priceStore.getSpecs()) {
                if (com.renvovik.commonlib.util.CommonUtils.isEmpty(ss.getPrice())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 编辑处理方法
     *
     * @param specs 原始规格表
     */
    public static void setPriceStoreValue(List<SpecBig> specs, List<StoreSpec> storeSpecOut) {
        //当规格列表发生变化时，更新规格表，如果当前已有填写的出价、库存信息，则沿用已有信息，否则全部置空，变为全新规格表
        ArrayList<StoreSpec> storeSpecs = new ArrayList<>();
        //新增或编辑进入时
        recuSpec2StoreSpec(specs, storeSpecs, new ArrayList<>(), -1);
        // Rows whose spec entries match a saved row take its price, stock and picture (bHasPic is
        // false, so pictures are copied too); new combinations stay empty.
        if (storeSpecOut != null && storeSpecOut.size() > 0) {//暂存
            PriceInventoryFactory.replacePriceInventory(storeSpecs, storeSpecOut, false);
        }

        PriceInventoryFactory.setSpecInfo4StoreSpec(storeSpecs);

        // storeSpecOut must not be null. It is cleared only after the merge has read it, then
        // refilled in place, so callers holding this list see the new table.
        storeSpecOut.clear();
        storeSpecOut.addAll(storeSpecs);
    }

    /**
     * 设置输出规格的统一字符串 {value+value+value}
     *
     * @param storeSpecs
     */
    public static void setSpecInfo4StoreSpec(List<StoreSpec> storeSpecs) {
        // Each row needs at least one entry; with none the buffer is empty and substring(0, -1)
        // throws StringIndexOutOfBoundsException. Example: entries red and S give "red+S".
        for (StoreSpec ss : storeSpecs) {
            StringBuffer buffer = new StringBuffer("");
            for (SetEntry entry : ss.getSpec_info()) {
                buffer.append(entry.getValue() + "+");
            }
            //把最后一个+去掉
            ss.setSpec_info_str(buffer.substring(0, buffer.length() - 1));
        }
    }

    /**
     * 给第一个带图属性规格分配图片，分配完跳出
     *
     * @param bigs       规格列表
     * @param storeSpecs 库存规格
     */
    public static void setSpecPic2StoreSpec(List<SpecBig> bigs, List<StoreSpec> storeSpecs) {
        // Only the first spec whose need_pic is "1" is used; the break at the end of the loop body
        // stops after it, even when none of its values has a picture.
        for (SpecBig big : bigs) {
            if (!"1".equals(big.getNeed_pic())) continue;
            for (SpecDetail detail : big.getSpecification_values()) {
                if (com.renvovik.commonlib.util.CommonUtils.isEmpty(detail.getPic())) continue;//图片没有，继续寻找
                for (StoreSpec storeSpec : storeSpecs) {
                    for (SetEntry setEntry : storeSpec.getSpec_info()) {
                        // Matching is by value alone, not spec name, so a row gets the picture
                        // when any of its entries has that value; the break leaves only the entry
                        // loop, so every row is still checked.
                        if (setEntry.getValue().equals(detail.getValue())) {
                            storeSpec.setPic(detail.getPic());
                            break;
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * 从Sku列表得到规格表
     *
     * @param standardInfos 下拉获已选的SKU表
     * @param bigs          规格列表
     */
    public static void setSpecsFromSku(List<StandardInfo> standardInfos, List<SpecBig> bigs) {
        for (SpecBig big : bigs) {
            for (SpecDetail detail : big.getSpecification_values()) {
                for (StandardInfo info : standardInfos) {
                    for (SetEntry entry : info.getSpec_info()) {
                        // A detail is selected when some SKU has an entry keyed by this spec's
                        // name with the detail's value. The break leaves only that SKU's entries,
                        // so a later SKU with a picture id overwrites an earlier one's picture.
                        if (!big.getName().equals(entry.getKey()) || !detail.getValue().equals(entry.getValue()))
                            continue;
                        detail.setSelect(true);
                        if (!com.renvovik.commonlib.util.CommonUtils.isEmpty(info.getPic_id())) {
                            detail.setPic(info.getPic_id());
                            detail.setPicUrl(info.getPic());
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * “属性规格”下拉重获得“价格库存”
     *
     * @param standardInfos
     * @param storeSpecs
     */
    public static void setPriceInventoryFromSku(List<StandardInfo> standardInfos, List<StoreSpec> storeSpecs) {
        // Rows are appended to storeSpecs without clearing it first, and each row's picture comes
        // from the SKU's picture id rather than getPic.
        for (StandardInfo info : standardInfos) {
            StoreSpec storeSpec = new StoreSpec();
            storeSpec.setPic(info.getPic_id());
            storeSpec.setPrice(info.getPrice());
            storeSpec.setStore(info.getStore());
            storeSpec.setSpec_info(info.getSpec_info());
            storeSpecs.add(storeSpec);
        }
    }

    /**
     * 根据规格信息替换出价与库存值，规格数量不一致时直接结束
     *
     * @param source
     * @param target
     * @param bHasPic
     */
    public static void replacePriceInventory(List<StoreSpec> source, List<StoreSpec> target, boolean bHasPic) {
        // The label lets a spec-count mismatch on any pair end the whole method, so rows already
        // visited keep their copied values and the rest stay unchanged. For example, after a spec
        // is added, new rows have 3 entries and saved rows 2, so nothing is copied.
        aaa:
        for (StoreSpec sc : source) {
            for (StoreSpec tar : target) {
                boolean equals = true;
                if (sc.getSpec_info().size() != tar.getSpec_info().size()) break aaa;

                // Entries are compared position by position with SetEntry.equals, so the same
                // values in a different spec order do not match; two empty entry lists count as
                // equal.
                for (int i = 0; i < sc.getSpec_info().size(); i++) {
                    equals = sc.getSpec_info().get(i).equals(tar.getSpec_info().get(i));
                    if (!equals) break;
                }

                // Every matching target is applied in turn, so with duplicate targets the last one
                // wins.
                if (equals) {
                    if (!bHasPic)
                        sc.setPic(tar.getPic());//bHasPic为false时才拷贝图片
                    sc.setStore(tar.getStore());
                    sc.setPrice(tar.getPrice());
                }
            }
        }
    }

    //endregion public method


    //region JSON method

    public static String convertSkuJson(ArrayList<StoreSpec> priceStore) {
        String storeSpecStr = "";
        // Null or empty input serialises an empty list, which gives "[]".
        if (priceStore == null || priceStore.size() == 0) {
            ArrayList<StoreSpec> sps = new ArrayList<>();
            storeSpecStr = new Gson().toJson(sps);
        } else {
            String data = new Gson().toJson(priceStore);
            // Each array element is cast to JsonObject and loses its id, bId and spec_info_str
            // fields; any failure while parsing or stripping returns the empty string instead of
            // JSON.
            try {
                JsonParser parser = new JsonParser();  //创建JSON解析器
                JsonArray array = parser.parse(data).getAsJsonArray();  //创建JsonArray数组，从JsonElement对象转换
                //去掉不需要提交的字段
                for (int i = 0; i < array.size(); i++) {
                    ((JsonObject) array.get(i)).remove("id");
                    ((JsonObject) array.get(i)).remove("bId");
                    ((JsonObject) array.get(i)).remove("spec_info_str");
                }
                storeSpecStr = new Gson().toJson(array);//拼装服务器需要格式的属性
            } catch (Exception e) {
                e.printStackTrace();
                storeSpecStr = "";
            }
        }
        return storeSpecStr;
    }
    //endregion JSON method
}
