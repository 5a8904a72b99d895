/*
 * Binds parts search hits into grid or list rows and turns the search results' em-tag markup into
 * coloured HTML for the goods name. bindItem binds the hit as partsResult, sizes the grid picture,
 * builds the name with highlightEmTags and wires company and row clicks. A row tap only notifies
 * the registered listener and opens nothing itself. highlightEmTags is static and is also used by
 * ProductGoodsSearchResultAdapter; highlightKeyword colours one literal keyword instead.
 */
package com.renvovik.market.adapter.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.market.PartsSearchResult;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemSearchresultGoodsGridsBinding;
import com.renvovik.market.databinding.ItemSearchresultGoodsListBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PartsGoodsSearchResultAdapter extends BaseDataBindingMultiItemQuickAdapter<PartsSearchResult.DataBean, BaseBindingViewHolder> {
    private static final String TAG = PartsGoodsSearchResultAdapter.class.getSimpleName();

    private String keyword;

    @Override
    protected void convert2(BaseBindingViewHolder helper, PartsSearchResult.DataBean item, int layoutPosition) {
        bindItem(helper, item, layoutPosition);
    }

    public PartsGoodsSearchResultAdapter(@Nullable List data) {
        super(data);
        addItemType(1, R.layout.item_searchresult_goods_grids);
        addItemType(2, R.layout.item_searchresult_goods_list);
    }

    protected void bindItem(BaseBindingViewHolder viewHolder, final PartsSearchResult.DataBean dataitem, final int position) {
        viewHolder.getBinding().setVariable(BR.partsResult, dataitem);
        // The source bean's grid flag picks the binding class. It must agree with the item's view
        // type, because the holder's layout was chosen from that type, or the cast throws
        // ClassCastException.
        if (dataitem.get_source().isIs_Grid()) {
            final ItemSearchresultGoodsGridsBinding binding = (ItemSearchresultGoodsGridsBinding) viewHolder.getBinding();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.ivPic.getLayoutParams();
            lp.width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dpToPx(mContext, 5f)) / 2;
            lp.height = lp.width;
            binding.ivPic.setLayoutParams(lp);
            if (position == 0 || position == 1) {
                binding.vMarginTop.setVisibility(View.VISIBLE);
            } else {
                binding.vMarginTop.setVisibility(View.GONE);
            }
            // Terms wrapped in em tags inside hname are coloured wherever they occur in
            // commodity_name, and Html.fromHtml renders the font tags as coloured text.
            String goodsname = highlightEmTags(dataitem.get_source().getCommodity_name(), dataitem.get_source().getHname());
            binding.tvGoodsname.setText(Html.fromHtml(goodsname));
            binding.tvCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompany(dataitem.get_source().getMember_id());
                }
            });
            binding.ivCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompany(dataitem.get_source().getMember_id());
                }
            });
        } else {
            final ItemSearchresultGoodsListBinding binding = (ItemSearchresultGoodsListBinding) viewHolder.getBinding();
            String goodsname = highlightEmTags(dataitem.get_source().getCommodity_name(), dataitem.get_source().getHname());
            binding.tvGoodsname.setText(Html.fromHtml(goodsname));
            binding.tvGoodsname.setText(Html.fromHtml(goodsname));
            binding.tvCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompany(dataitem.get_source().getMember_id());
                }
            });
            binding.ivCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompany(dataitem.get_source().getMember_id());
                }
            });
        }

        viewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the tapped view and bound position; with no listener registered, a
                // row tap does nothing.
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(PartsGoodsSearchResultAdapter.this, v, position);
                }
            }
        });
    }

    //高亮关键字并替换
    public static String highlightKeyword(String goodsName, String keyword) {
        // If either argument is empty, the name comes back unhighlighted, and a null or empty name
        // becomes "" so the result is never null.
        if (TextUtils.isEmpty(goodsName) || TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(goodsName))
                goodsName = "";
        } else {
            // Pattern.quote makes the keyword match literally, and quoteReplacement stops a $ or \
            // in it from being read as a group reference. Matching is case-sensitive. For example,
            // ("hex bolt M8", "bolt") gives "hex <font color='#eb5300'>bolt</font> M8".
            goodsName = goodsName.replaceAll(Pattern.quote(keyword), Matcher.quoteReplacement(String.format("<font color='#eb5300'>%s</font>", keyword)));
        }
        return goodsName;
    }

    //高亮关键字
    public static String highlightEmTags(String fullString, String htmlString) {
        // The non-greedy (.*?) makes each em pair its own match, and without DOTALL a pair that
        // spans a line break is not found. htmlString must not be null, since the matcher is built
        // on it directly.
        Pattern pattern = Pattern.compile("<em>(.*?)</em>");
        Matcher matcher = pattern.matcher(htmlString);
        List<String> highlightCache = new ArrayList<>();
        // Each distinct em text is collected once, in first-seen order. That order matters below,
        // because earlier terms win in the alternation.
        while (matcher.find()) {
            boolean hasHighlighted = false;
            for (String highlight : highlightCache) {
                if (highlight.equals(matcher.group(1))) {
                    hasHighlighted = true;
                    break;
                }
            }
            if (!hasHighlighted) {
                highlightCache.add(matcher.group(1));
            }
        }
        // With no em tags there is nothing to colour, so fullString is returned as given, even if
        // null. Only when terms exist does an empty or null fullString become "".
        if (highlightCache.isEmpty()) {
            return fullString;
        }
        if (TextUtils.isEmpty(fullString)) {
            return "";
        }
        StringBuilder terms = new StringBuilder();
        for (String highlight : highlightCache) {
            // Empty em pairs give empty terms, which are skipped because an empty alternative
            // would match at every position.
            if (!TextUtils.isEmpty(highlight)) {
                terms.append(terms.length() == 0 ? "" : "|").append(Pattern.quote(highlight));
            }
        }
        if (terms.length() == 0) {
            return fullString;
        }
        // At each position the first listed term that matches wins, so with terms [bolt, bolts]
        // the text "bolts" colours only "bolt". For example, hname "<em>M8</em> hex <em>bolt</em>
        // <em>M8</em>" gives terms [M8, bolt] and the pattern \QM8\E|\Qbolt\E. With that pattern,
        // "M8 hex bolt" becomes "<font color='#eb5300'>M8</font> hex <font
        // color='#eb5300'>bolt</font>".
        Matcher termMatcher = Pattern.compile(terms.toString()).matcher(fullString);
        StringBuffer result = new StringBuffer();
        while (termMatcher.find()) {
            // appendReplacement copies the text between matches, and quoteReplacement stops
            // special characters in the matched term from being parsed; appendTail then adds the
            // text after the last match.
            termMatcher.appendReplacement(result, Matcher.quoteReplacement(String.format("<font color='#eb5300'>%s</font>", termMatcher.group())));
        }
        termMatcher.appendTail(result);
        return result.toString();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Opens WebViewActivity on the company page for the given member id, with the URL built from
     * Config.getHtmlPrefix() and jump=1.
     */
    private void openCompany(String memberid) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + memberid +
                "&jump=1");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
