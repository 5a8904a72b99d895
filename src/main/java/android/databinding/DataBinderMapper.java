/*
 * Maps Android layout resource ids and fixed string keys to generated data-binding classes, and
 * maps small integer ids to property-name strings. getLayoutId turns a key of the form
 * "layout/<name>_0" into a layout id. Depending on the layout, that id comes from
 * com.renvovik.market.R or com.renvovik.trading.R. getDataBinder switches on such an id and calls
 * the static bind(view, component) of the matching binding class, which may come from any of five
 * binding packages. Unknown input gives a sentinel (0 from getLayoutId, null from getDataBinder
 * and convertBrIdToString), and callers must test for it.
 */
package android.databinding;

import android.view.View;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.databinding.IncludeWheelAreaBinding;
import com.renvovik.commonlib.databinding.IncludeWheelCurvedBinding;
import com.renvovik.commonlib.databinding.ItemAddImg1Binding;
import com.renvovik.commonlib.databinding.ItemAddImgBinding;
import com.renvovik.commonlib.databinding.NormalDialogBinding;
import com.renvovik.commonlib.databinding.ViewDoubleTextviewBinding;
import com.renvovik.commonlib.databinding.ViewHorizontalBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlAccountDetailBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlBindBankcardBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlBindcardResultokBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlForgotPasswordBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlForgotPasswordSettingBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlIdentityCompleteBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlModifyPasswordBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlPasswordSettingBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlResultokBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlRetrievePasswordBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlWithdrawBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlbankListBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlpackageMainBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlreceiptDisbursementStatementBinding;
import com.renvovik.llwalletbundle.databinding.ActivityLlregisterPrefectinfoBinding;
import com.renvovik.llwalletbundle.databinding.ActivityMyLlaccountBinding;
import com.renvovik.llwalletbundle.databinding.ActivityPhoneVerificationBinding;
import com.renvovik.llwalletbundle.databinding.DialogInputPwdBinding;
import com.renvovik.llwalletbundle.databinding.FragmentInputPwdCodeBinding;
import com.renvovik.llwalletbundle.databinding.ItemLlAccountDetailBinding;
import com.renvovik.llwalletbundle.databinding.ItemLlBankcardInfoBinding;
import com.renvovik.llwalletbundle.databinding.ItemLlbankBinding;
import com.renvovik.llwalletbundle.databinding.ItemLlreceiptDisbursementStatementBinding;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ActivityAddOrEditProductCapacityBinding;
import com.renvovik.market.databinding.ActivityAddOrEditProductPartBinding;
import com.renvovik.market.databinding.ActivityAppealBinding;
import com.renvovik.market.databinding.ActivityAppendCommentBinding;
import com.renvovik.market.databinding.ActivityApplyRefundBinding;
import com.renvovik.market.databinding.ActivityCapacityAppealBinding;
import com.renvovik.market.databinding.ActivityCapacityApplyRefundBinding;
import com.renvovik.market.databinding.ActivityCapacityChangePriceBinding;
import com.renvovik.market.databinding.ActivityCapacityInquiryDetailBinding;
import com.renvovik.market.databinding.ActivityCapacityMainBinding;
import com.renvovik.market.databinding.ActivityCapacityMorekindBinding;
import com.renvovik.market.databinding.ActivityCapacityOrderlistSupplyBinding;
import com.renvovik.market.databinding.ActivityCapacityPurchaseClassifiedBinding;
import com.renvovik.market.databinding.ActivityCapacitySetpriceStoreBinding;
import com.renvovik.market.databinding.ActivityCapacitySimpleSwitchBinding;
import com.renvovik.market.databinding.ActivityCapacitySupplyCommodityManageBinding;
import com.renvovik.market.databinding.ActivityComfirmOrderBinding;
import com.renvovik.market.databinding.ActivityCommentBinding;
import com.renvovik.market.databinding.ActivityCompleteOrderBinding;
import com.renvovik.market.databinding.ActivityDirectAdjustPriceBinding;
import com.renvovik.market.databinding.ActivityExamineCapacityRefundBinding;
import com.renvovik.market.databinding.ActivityExamineRefundBinding;
import com.renvovik.market.databinding.ActivityGoodsRecommendBinding;
import com.renvovik.market.databinding.ActivityGoodssearchresultActivityBinding;
import com.renvovik.market.databinding.ActivityGradeSupplierBinding;
import com.renvovik.market.databinding.ActivityHotthemeGoodsActivityBinding;
import com.renvovik.market.databinding.ActivityIndexSearchBinding;
import com.renvovik.market.databinding.ActivityInquiryOrderCapacityBinding;
import com.renvovik.market.databinding.ActivityInvoiceBinding;
import com.renvovik.market.databinding.ActivityMainBinding;
import com.renvovik.market.databinding.ActivityMainIndexBinding;
import com.renvovik.market.databinding.ActivityMultipleAttributesBinding;
import com.renvovik.market.databinding.ActivityMyProductCollectionBinding;
import com.renvovik.market.databinding.ActivityNeedCapacityRefundOrderDetailBinding;
import com.renvovik.market.databinding.ActivityNeedMainBinding;
import com.renvovik.market.databinding.ActivityNeedRefundOrderDetailBinding;
import com.renvovik.market.databinding.ActivityOrderDetailBinding;
import com.renvovik.market.databinding.ActivityOrderToDistributionApplyBinding;
import com.renvovik.market.databinding.ActivityPartProductManageBinding;
import com.renvovik.market.databinding.ActivityPartPurchaseClassifiedBinding;
import com.renvovik.market.databinding.ActivityPartsSupplyOrderDetailBinding;
import com.renvovik.market.databinding.ActivityPickupSelectBinding;
import com.renvovik.market.databinding.ActivityPriceStorePartBinding;
import com.renvovik.market.databinding.ActivityProductManagePartBinding;
import com.renvovik.market.databinding.ActivityProductSearchBinding;
import com.renvovik.market.databinding.ActivityReSelectCouponBinding;
import com.renvovik.market.databinding.ActivityReturnCapacityGoodsBinding;
import com.renvovik.market.databinding.ActivityReturnCouponBinding;
import com.renvovik.market.databinding.ActivityReturnGoodsBinding;
import com.renvovik.market.databinding.ActivitySelectCouponBinding;
import com.renvovik.market.databinding.ActivitySelectSpecBinding;
import com.renvovik.market.databinding.ActivitySelectSpecPartBinding;
import com.renvovik.market.databinding.ActivitySelectTypeBinding;
import com.renvovik.market.databinding.ActivitySelectTypeCapacityBinding;
import com.renvovik.market.databinding.ActivitySelectTypePartBinding;
import com.renvovik.market.databinding.ActivitySellerSearchresultBinding;
import com.renvovik.market.databinding.ActivitySetAttributePartBinding;
import com.renvovik.market.databinding.ActivityShipBinding;
import com.renvovik.market.databinding.ActivityShopSelectBinding;
import com.renvovik.market.databinding.ActivityShoppingCartBinding;
import com.renvovik.market.databinding.ActivitySimpleSwitchBinding;
import com.renvovik.market.databinding.ActivitySupplyCapacityRefundOrderDetailBinding;
import com.renvovik.market.databinding.ActivitySupplyMainBinding;
import com.renvovik.market.databinding.ActivitySupplyRefundOrderDetailBinding;
import com.renvovik.market.databinding.ActivityTestFragmentBinding;
import com.renvovik.market.databinding.ActivityTestMainBinding;
import com.renvovik.market.databinding.AlertDialogPickupInfoBinding;
import com.renvovik.market.databinding.DialogReselectCouponBinding;
import com.renvovik.market.databinding.DialogShopcarCountBinding;
import com.renvovik.market.databinding.FilterPannelBinding;
import com.renvovik.market.databinding.FragmentCapacityMainBinding;
import com.renvovik.market.databinding.FragmentCapacitySupplyManageSalingBinding;
import com.renvovik.market.databinding.FragmentInquiryBinding;
import com.renvovik.market.databinding.FragmentMainIndexBinding;
import com.renvovik.market.databinding.FragmentMineBinding;
import com.renvovik.market.databinding.FragmentMyCustomerBinding;
import com.renvovik.market.databinding.FragmentMyOrderCapacityBuyerBinding;
import com.renvovik.market.databinding.FragmentMyOrderThreeBinding;
import com.renvovik.market.databinding.FragmentMyProviderBinding;
import com.renvovik.market.databinding.FragmentOutboundOrderBinding;
import com.renvovik.market.databinding.FragmentPartChangePriceGoodBinding;
import com.renvovik.market.databinding.FragmentPartChangePriceOrderBinding;
import com.renvovik.market.databinding.FragmentPartProductBaseManageBinding;
import com.renvovik.market.databinding.FragmentPartsIndexmainBinding;
import com.renvovik.market.databinding.FragmentShoppingCarBinding;
import com.renvovik.market.databinding.FragmentSimpleListBinding;
import com.renvovik.market.databinding.FragmentSupplyMyOrderBinding;
import com.renvovik.market.databinding.IncludeAddImageTitleBinding;
import com.renvovik.market.databinding.IncludeAddressBinding;
import com.renvovik.market.databinding.IncludeIndexTitleBinding;
import com.renvovik.market.databinding.IncludeResultlistSearchbarBinding;
import com.renvovik.market.databinding.IncludeTitleMidsearchbarBinding;
import com.renvovik.market.databinding.ItemAreaSelectBinding;
import com.renvovik.market.databinding.ItemCapacityCategoryParentBinding;
import com.renvovik.market.databinding.ItemCapacityCategorySelectBinding;
import com.renvovik.market.databinding.ItemCapacityCategorySelectParentBinding;
import com.renvovik.market.databinding.ItemCapacityChangePriceGoodsBinding;
import com.renvovik.market.databinding.ItemCapacityGridsGoodsBinding;
import com.renvovik.market.databinding.ItemCapacityIndexGoodsGridsBinding;
import com.renvovik.market.databinding.ItemCapacityManageBinding;
import com.renvovik.market.databinding.ItemCapacityRefundOrderMoreBinding;
import com.renvovik.market.databinding.ItemCapacityRefundOrderOneBinding;
import com.renvovik.market.databinding.ItemCategoryCapacityChildBinding;
import com.renvovik.market.databinding.ItemCategoryCapacityChildTitleBinding;
import com.renvovik.market.databinding.ItemCategoryChildBinding;
import com.renvovik.market.databinding.ItemCategoryParentBinding;
import com.renvovik.market.databinding.ItemChangePriceGoodsInfoBinding;
import com.renvovik.market.databinding.ItemConfirmOrderAddressBinding;
import com.renvovik.market.databinding.ItemConfirmdetailBinding;
import com.renvovik.market.databinding.ItemGoodsAccountBinding;
import com.renvovik.market.databinding.ItemGoodsBinding;
import com.renvovik.market.databinding.ItemGoodsLargeBinding;
import com.renvovik.market.databinding.ItemGoodsLargeSmallBinding;
import com.renvovik.market.databinding.ItemGoodsSlideGoodsinfoBinding;
import com.renvovik.market.databinding.ItemGoodsSlideLargeBinding;
import com.renvovik.market.databinding.ItemGoodsSmallBinding;
import com.renvovik.market.databinding.ItemGradeSupplierBinding;
import com.renvovik.market.databinding.ItemGradeSupplierMaingoodsBinding;
import com.renvovik.market.databinding.ItemHighQualitySuppliersBinding;
import com.renvovik.market.databinding.ItemHighQualitySuppliersImgBinding;
import com.renvovik.market.databinding.ItemIndexCapacityCategaryBinding;
import com.renvovik.market.databinding.ItemIndexHotstyleBinding;
import com.renvovik.market.databinding.ItemIndexMainBinding;
import com.renvovik.market.databinding.ItemMaterialSelectBinding;
import com.renvovik.market.databinding.ItemMineToolsBinding;
import com.renvovik.market.databinding.ItemMyCouponBinding;
import com.renvovik.market.databinding.ItemOrderDetailBinding;
import com.renvovik.market.databinding.ItemOrderDetailCapacityBinding;
import com.renvovik.market.databinding.ItemOrderDetailMerchandiseBinding;
import com.renvovik.market.databinding.ItemOrderDetailMerchandiseCapacityBinding;
import com.renvovik.market.databinding.ItemOrderListMoreBinding;
import com.renvovik.market.databinding.ItemOrderListMoreCapacityBinding;
import com.renvovik.market.databinding.ItemOrderListOneBinding;
import com.renvovik.market.databinding.ItemOrderListOneCapacityBinding;
import com.renvovik.market.databinding.ItemPartProductManageBinding;
import com.renvovik.market.databinding.ItemPartShoppingGoodsBinding;
import com.renvovik.market.databinding.ItemPartShoppingShopBinding;
import com.renvovik.market.databinding.ItemPartShoppingSpecificationBinding;
import com.renvovik.market.databinding.ItemPartsCategorySelectChildBinding;
import com.renvovik.market.databinding.ItemPartsCategorySelectParentBinding;
import com.renvovik.market.databinding.ItemPickupAreaBinding;
import com.renvovik.market.databinding.ItemPickupShipBinding;
import com.renvovik.market.databinding.ItemProductCatParentCapacityBinding;
import com.renvovik.market.databinding.ItemProductCatSubCapacityBinding;
import com.renvovik.market.databinding.ItemProductCollectionBinding;
import com.renvovik.market.databinding.ItemReSelectCouponBinding;
import com.renvovik.market.databinding.ItemRecomendListBinding;
import com.renvovik.market.databinding.ItemRecommendBinding;
import com.renvovik.market.databinding.ItemRecommendedGoodsBinding;
import com.renvovik.market.databinding.ItemRefundCapacityOrderDetailBinding;
import com.renvovik.market.databinding.ItemRefundOrderDetailBinding;
import com.renvovik.market.databinding.ItemRefundOrderMoreBinding;
import com.renvovik.market.databinding.ItemRefundOrderOneBinding;
import com.renvovik.market.databinding.ItemReturenCouponBinding;
import com.renvovik.market.databinding.ItemReturnCouponOrderBinding;
import com.renvovik.market.databinding.ItemSalesReturnBinding;
import com.renvovik.market.databinding.ItemSearchresultCategorySelectBinding;
import com.renvovik.market.databinding.ItemSearchresultCategoryTitleBinding;
import com.renvovik.market.databinding.ItemSearchresultGoodsGridsBinding;
import com.renvovik.market.databinding.ItemSearchresultGoodsListBinding;
import com.renvovik.market.databinding.ItemSelectShopContentBinding;
import com.renvovik.market.databinding.ItemSelectShopTitleBinding;
import com.renvovik.market.databinding.ItemSelectTypeBinding;
import com.renvovik.market.databinding.ItemSelectTypeChildBinding;
import com.renvovik.market.databinding.ItemSellerMaingoodsBinding;
import com.renvovik.market.databinding.ItemSellerSearchResultBinding;
import com.renvovik.market.databinding.ItemSetAttributePartBinding;
import com.renvovik.market.databinding.ItemShopCarBinding;
import com.renvovik.market.databinding.ItemSimpleTextBinding;
import com.renvovik.market.databinding.ItemSupplyOrderListMoreBinding;
import com.renvovik.market.databinding.ItemSupplyOrderListMoreCapacityBinding;
import com.renvovik.market.databinding.ItemSupplyOrderListOneBinding;
import com.renvovik.market.databinding.ItemSupplyOrderListOneCapacityBinding;
import com.renvovik.market.databinding.LlAddSpecImgBinding;
import com.renvovik.market.databinding.PopwindowCapacitySupplyCommodityManageMenuBinding;
import com.renvovik.market.databinding.PopwindowProductManageMenuBinding;
import com.renvovik.market.databinding.VhItemSpecBinding;
import com.renvovik.market.databinding.VhItemSpecImgBinding;
import com.renvovik.market.databinding.VhItemSpecInfoBinding;
import com.renvovik.market.databinding.ViewBindingTestBinding;
import com.renvovik.market.databinding.ViewBottomOrderDetailBinding;
import com.renvovik.market.databinding.ViewHeadOrderDetailBinding;
import com.renvovik.market.databinding.ViewReturnCouponHeaderBinding;
import com.renvovik.outboundorder.databinding.ActivityBaseInfoBinding;
import com.renvovik.outboundorder.databinding.ActivityEditOutboundOrderBinding;
import com.renvovik.outboundorder.databinding.ActivityFactoryImgBinding;
import com.renvovik.outboundorder.databinding.ActivityFactoryInfoBinding;
import com.renvovik.outboundorder.databinding.ActivityFactoryListBinding;
import com.renvovik.outboundorder.databinding.ActivityJushishadowViewTestBinding;
import com.renvovik.outboundorder.databinding.ActivityMaterialSelectBinding;
import com.renvovik.outboundorder.databinding.ActivityMyCollectionBinding;
import com.renvovik.outboundorder.databinding.ActivityMyOutboundBinding;
import com.renvovik.outboundorder.databinding.ActivityMyOutboundOrderDetailBinding;
import com.renvovik.outboundorder.databinding.ActivityMyQuotedPriceBinding;
import com.renvovik.outboundorder.databinding.ActivityOutboundHotOrderBinding;
import com.renvovik.outboundorder.databinding.ActivityOutboundOrderMainBinding;
import com.renvovik.outboundorder.databinding.ActivityPlayVideoBinding;
import com.renvovik.outboundorder.databinding.ActivityProductionInfoBinding;
import com.renvovik.outboundorder.databinding.ActivityPublishOrderBinding;
import com.renvovik.outboundorder.databinding.ActivityQualificationInfoBinding;
import com.renvovik.outboundorder.databinding.ActivityQuoteBinding;
import com.renvovik.outboundorder.databinding.ActivityReceiveOrderPartBinding;
import com.renvovik.outboundorder.databinding.ActivitySearchBinding;
import com.renvovik.outboundorder.databinding.ActivitySearchResultBinding;
import com.renvovik.outboundorder.databinding.ActivityVoiceMessageListBinding;
import com.renvovik.outboundorder.databinding.AlertDialogCallFactoryPhonenumBinding;
import com.renvovik.outboundorder.databinding.FragmentFactoryBaseinfoBinding;
import com.renvovik.outboundorder.databinding.FragmentFactoryMineBinding;
import com.renvovik.outboundorder.databinding.FragmentMainBinding;
import com.renvovik.outboundorder.databinding.FragmentOrderOfferInfoBinding;
import com.renvovik.outboundorder.databinding.FragmentOutboundOrderDetailBinding;
import com.renvovik.outboundorder.databinding.FragmentProductInfoBinding;
import com.renvovik.outboundorder.databinding.FragmentPublishOrderBinding;
import com.renvovik.outboundorder.databinding.FragmentReceiveOrderBinding;
import com.renvovik.outboundorder.databinding.FragmentSendOrderRecordBinding;
import com.renvovik.outboundorder.databinding.HeadMainFragmentCrvBinding;
import com.renvovik.outboundorder.databinding.HeadOutBoundOrderDetailBinding;
import com.renvovik.outboundorder.databinding.ItemFactoryInquiryOrderRecordBinding;
import com.renvovik.outboundorder.databinding.ItemFactoryListBinding;
import com.renvovik.outboundorder.databinding.ItemFractoryViewBinding;
import com.renvovik.outboundorder.databinding.ItemLeaveMessageBinding;
import com.renvovik.outboundorder.databinding.ItemLeaveMessageVoiceBinding;
import com.renvovik.outboundorder.databinding.ItemMainFragmentCrvBinding;
import com.renvovik.outboundorder.databinding.ItemMaterialTitleBinding;
import com.renvovik.outboundorder.databinding.ItemMyCollectionBinding;
import com.renvovik.outboundorder.databinding.ItemMyOutboundOrderBinding;
import com.renvovik.outboundorder.databinding.ItemMyQuotedPriceBinding;
import com.renvovik.outboundorder.databinding.ItemOrderOfferInfoBinding;
import com.renvovik.outboundorder.databinding.ItemOutboundMaterialSelectBinding;
import com.renvovik.outboundorder.databinding.ItemReceiveOrderOfferBinding;
import com.renvovik.outboundorder.databinding.ItemVoiceMessageBinding;
import com.renvovik.outboundorder.databinding.PopupwindowAudioBinding;
import com.renvovik.outboundorder.databinding.PopupwindowFactorySearchfilterBinding;
import com.renvovik.outboundorder.databinding.PopupwindowQuoteScopeBinding;
import com.renvovik.publiclib.databinding.ActivityAboutBinding;
import com.renvovik.publiclib.databinding.ActivityAddNewFriendBinding;
import com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding;
import com.renvovik.publiclib.databinding.ActivityBecomeProviderBinding;
import com.renvovik.publiclib.databinding.ActivityBindBankcardBinding;
import com.renvovik.publiclib.databinding.ActivityBusinessSearchBinding;
import com.renvovik.publiclib.databinding.ActivityChangeAccountVerifyBinding;
import com.renvovik.publiclib.databinding.ActivityCompletePersoninfoBinding;
import com.renvovik.publiclib.databinding.ActivityCreditBillDetailBinding;
import com.renvovik.publiclib.databinding.ActivityCreditBillListBinding;
import com.renvovik.publiclib.databinding.ActivityCreditPayBinding;
import com.renvovik.publiclib.databinding.ActivityCustomerServicePhoneCallBinding;
import com.renvovik.publiclib.databinding.ActivityDiscountStatisticsBinding;
import com.renvovik.publiclib.databinding.ActivityFeedbackBinding;
import com.renvovik.publiclib.databinding.ActivityFindPasswordBinding;
import com.renvovik.publiclib.databinding.ActivityFinishPayBinding;
import com.renvovik.publiclib.databinding.ActivityForgetPasswordBinding;
import com.renvovik.publiclib.databinding.ActivityGraphicEditBinding;
import com.renvovik.publiclib.databinding.ActivityHistoryCreditBillListBinding;
import com.renvovik.publiclib.databinding.ActivityIntegratePayBinding;
import com.renvovik.publiclib.databinding.ActivityInvitePresentBinding;
import com.renvovik.publiclib.databinding.ActivityLoginNextBinding;
import com.renvovik.publiclib.databinding.ActivityLoginVerifyBinding;
import com.renvovik.publiclib.databinding.ActivityLogisticsStatusBinding;
import com.renvovik.publiclib.databinding.ActivityMainBusinnesSelectBinding;
import com.renvovik.publiclib.databinding.ActivityManageAddresslistBinding;
import com.renvovik.publiclib.databinding.ActivityMessageCenterBinding;
import com.renvovik.publiclib.databinding.ActivityMessageListBinding;
import com.renvovik.publiclib.databinding.ActivityMessageRealtimeBinding;
import com.renvovik.publiclib.databinding.ActivityModifyPersonInfoBinding;
import com.renvovik.publiclib.databinding.ActivityMonthCreditBinding;
import com.renvovik.publiclib.databinding.ActivityMonthKnotBinding;
import com.renvovik.publiclib.databinding.ActivityMonthPeriodBinding;
import com.renvovik.publiclib.databinding.ActivityMyBusinessCircleBinding;
import com.renvovik.publiclib.databinding.ActivityMyBusinessCircleSelectBinding;
import com.renvovik.publiclib.databinding.ActivityMyCouponBinding;
import com.renvovik.publiclib.databinding.ActivityMyWalletBinding;
import com.renvovik.publiclib.databinding.ActivityNewCreditPayBinding;
import com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding;
import com.renvovik.publiclib.databinding.ActivityNoticeTypeBinding;
import com.renvovik.publiclib.databinding.ActivityOutCreditBillDetailBinding;
import com.renvovik.publiclib.databinding.ActivityPersonalInfoBinding;
import com.renvovik.publiclib.databinding.ActivityPrepaymentBinding;
import com.renvovik.publiclib.databinding.ActivityQrCodeBinding;
import com.renvovik.publiclib.databinding.ActivityRegisterBinding;
import com.renvovik.publiclib.databinding.ActivityRepeatedlyPayBinding;
import com.renvovik.publiclib.databinding.ActivityResetPasswordBinding;
import com.renvovik.publiclib.databinding.ActivitySafeCodeChangeBinding;
import com.renvovik.publiclib.databinding.ActivitySafecodeSetnextBinding;
import com.renvovik.publiclib.databinding.ActivitySafecodeSettingBinding;
import com.renvovik.publiclib.databinding.ActivitySelectBankBinding;
import com.renvovik.publiclib.databinding.ActivitySettingBinding;
import com.renvovik.publiclib.databinding.ActivityUnionLoginBinding;
import com.renvovik.publiclib.databinding.ActivityUserAvatarBinding;
import com.renvovik.publiclib.databinding.ActivityWithdrawBinding;
import com.renvovik.publiclib.databinding.CouponUsageMethodBinding;
import com.renvovik.publiclib.databinding.DialogBecomeOptimalStoreBinding;
import com.renvovik.publiclib.databinding.DialogPayConfirmBinding;
import com.renvovik.publiclib.databinding.DialogPayMethodBinding;
import com.renvovik.publiclib.databinding.DialogPayMethodRepeatBinding;
import com.renvovik.publiclib.databinding.DialogPayWrapperBinding;
import com.renvovik.publiclib.databinding.DialogSafePasswordBinding;
import com.renvovik.publiclib.databinding.FragmentCouponListBinding;
import com.renvovik.publiclib.databinding.FragmentLlpayBinding;
import com.renvovik.publiclib.databinding.FragmentLoginBinding;
import com.renvovik.publiclib.databinding.FragmentToRegisterBinding;
import com.renvovik.publiclib.databinding.HeaderMonthCreditBinding;
import com.renvovik.publiclib.databinding.IncludeBankcardListBinding;
import com.renvovik.publiclib.databinding.IncludeLlPayBinding;
import com.renvovik.publiclib.databinding.IncludeLlPayConfirmBinding;
import com.renvovik.publiclib.databinding.ItemAddNewfriendListBinding;
import com.renvovik.publiclib.databinding.ItemAddressListBinding;
import com.renvovik.publiclib.databinding.ItemAlreadyCreditBillBinding;
import com.renvovik.publiclib.databinding.ItemBusinessBuyerButtonBinding;
import com.renvovik.publiclib.databinding.ItemBusinessSellerButtonBinding;
import com.renvovik.publiclib.databinding.ItemBusinessSellerTopBinding;
import com.renvovik.publiclib.databinding.ItemChooseBankcardBinding;
import com.renvovik.publiclib.databinding.ItemCouponBinding;
import com.renvovik.publiclib.databinding.ItemCreditBillDetailBinding;
import com.renvovik.publiclib.databinding.ItemCreditRepayLogBinding;
import com.renvovik.publiclib.databinding.ItemDiscountHeaderBinding;
import com.renvovik.publiclib.databinding.ItemDiscountInfoBinding;
import com.renvovik.publiclib.databinding.ItemDiscountMonthDayBinding;
import com.renvovik.publiclib.databinding.ItemFriendSearchResultBinding;
import com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding;
import com.renvovik.publiclib.databinding.ItemLogisticsStatusBinding;
import com.renvovik.publiclib.databinding.ItemMessageActivityBinding;
import com.renvovik.publiclib.databinding.ItemMessageCenterBinding;
import com.renvovik.publiclib.databinding.ItemMessageListBinding;
import com.renvovik.publiclib.databinding.ItemMessageRealtimeBinding;
import com.renvovik.publiclib.databinding.ItemMonthCreditBinding;
import com.renvovik.publiclib.databinding.ItemMyBusinessCircleBinding;
import com.renvovik.publiclib.databinding.ItemMyWalletBinding;
import com.renvovik.publiclib.databinding.ItemRepeatedlyPayBinding;
import com.renvovik.publiclib.databinding.ItemSelectBankBinding;
import com.renvovik.publiclib.databinding.ItemSelectKindsBinding;
import com.renvovik.publiclib.databinding.ItemUserImgBinding;
import com.renvovik.publiclib.databinding.PopupwindowOptimalStoreExplainBinding;
import com.renvovik.publiclib.databinding.SelectCouponCountsBinding;
import com.renvovik.publiclib.databinding.ViewMyWalletHeaderBinding;
import com.renvovik.publiclib.databinding.ViewSearchHistoryBinding;

/**
 * Package-private and without instance state. At run time its three lookups share nothing.
 * getLayoutId and getDataBinder agree only because each names the same R constant for a given
 * layout. A caller that starts from a string key runs getLayoutId first and hands the result to
 * getDataBinder. A caller that already holds an R.layout id can call getDataBinder directly.
 * Adding a layout means adding a key to one switch and a case to the other, both qualified with
 * the same R class.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 17;

    /**
     * Does nothing because there are no instance fields to set. Every answer comes from switch
     * constants or the static sKeys array, so one instance can be reused for any number of
     * lookups.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns a binding for a single inflated root view. It switches on layoutId and calls the
     * static bind(view, component) of the class generated for that layout. This method makes no
     * check on view or component and passes both straight through. The declared type is the common
     * ViewDataBinding, so callers cast to the concrete class they expect. An id that no case names
     * goes to the default and yields null. That includes 0, which getLayoutId returns for unknown
     * keys and which Android never assigns to a resource. Example: getDataBinder(c, v,
     * R.layout.activity_about) returns ActivityAboutBinding.bind(v, c).
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java requires every case label to be a compile-time constant, so each R.layout field
        // named here, from either R class, must be a static final int. Java also rejects duplicate
        // labels. If an id in com.renvovik.trading.R ever had the same value as one in
        // com.renvovik.market.R, this file would fail to compile rather than quietly pick one
        // binding. The order in which cases are written has no effect on which one matches.
        switch(layoutId) {
            // "R" here is com.renvovik.market.R from the imports, and other cases use
            // com.renvovik.trading.R. A binding class's package does not pick the R class.
            // ActivityAboutBinding lives in com.renvovik.publiclib.databinding but is matched through
            // com.renvovik.market.R. When adding a layout, copy the R class used for that same layout
            // in getLayoutId.
            case R.layout.activity_about:
                // getLayoutId resolves the key "layout/activity_about_0" to this same
                // R.layout.activity_about constant. A key lookup followed by getDataBinder
                // therefore lands here and returns the publiclib binding.
                return ActivityAboutBinding.bind(view, component);
            case R.layout.activity_add_new_friend:
                // In this switch, each case that returns a com.renvovik.publiclib.databinding
                // class qualifies its label with the imported com.renvovik.market.R, as this one
                // does. The key "layout/activity_add_new_friend_0" in getLayoutId returns the same
                // constant.
                return ActivityAddNewFriendBinding.bind(view, component);
            case R.layout.activity_add_or_edit_address:
                // This case uses the imported R and binds a publiclib class. The next case shares
                // the activity_add_or_edit_ prefix but uses com.renvovik.trading.R and binds a
                // market class. A common name prefix says nothing about which R class or binding
                // package applies.
                return ActivityAddOrEditAddressBinding.bind(view, component);
            // This is the first id taken from com.renvovik.trading.R. Its binding, like many below,
            // lives in com.renvovik.market.databinding even though the id comes from the other R
            // class.
            case com.renvovik.trading.R.layout.activity_add_or_edit_product_capacity:
                // getLayoutId also returns the com.renvovik.trading.R constant for
                // "layout/activity_add_or_edit_product_capacity_0". The key path and the direct-id
                // path therefore reach this same case.
                return ActivityAddOrEditProductCapacityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_add_or_edit_product_part:
                // activity_add_or_edit_product_part has its own id and its own binding class. A
                // view whose id is the _capacity layout never reaches this case, because matching
                // is on the exact int value and not on any part of the name.
                return ActivityAddOrEditProductPartBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_appeal:
                return ActivityAppealBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_append_comment:
                return ActivityAppendCommentBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_apply_refund:
                return ActivityApplyRefundBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_base_info:
                // ActivityBaseInfoBinding comes from com.renvovik.outboundorder.databinding. Every
                // case in this switch that returns an outboundorder binding qualifies its label
                // with com.renvovik.trading.R. getLayoutId does the same for
                // "layout/activity_base_info_0".
                return ActivityBaseInfoBinding.bind(view, component);
            case R.layout.activity_become_provider:
                // The qualifier returns to the imported R here after the trading cases above.
                // Cases are not grouped by R class, so each label has to be read on its own when
                // it is edited or copied.
                return ActivityBecomeProviderBinding.bind(view, component);
            case R.layout.activity_bind_bankcard:
                return ActivityBindBankcardBinding.bind(view, component);
            case R.layout.activity_business_search:
                // activity_business_search uses the imported R and a publiclib binding.
                // activity_search, activity_index_search and activity_product_search further down
                // all use com.renvovik.trading.R. Layouts with similar names do not share an R
                // class.
                return ActivityBusinessSearchBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_appeal:
                return ActivityCapacityAppealBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_apply_refund:
                return ActivityCapacityApplyRefundBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_change_price:
                return ActivityCapacityChangePriceBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_inquiry_detail:
                return ActivityCapacityInquiryDetailBinding.bind(view, component);
            case R.layout.activity_capacity_main:
                // activity_capacity_main is a market-package binding matched through the imported
                // R. Its neighbours activity_capacity_appeal through
                // activity_capacity_supply_commodity_manage all use com.renvovik.trading.R, and so
                // does fragment_capacity_main further down. getLayoutId agrees and returns
                // R.layout.activity_capacity_main for "layout/activity_capacity_main_0".
                return ActivityCapacityMainBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_morekind:
                return ActivityCapacityMorekindBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_orderlist_supply:
                return ActivityCapacityOrderlistSupplyBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_purchase_classified:
                return ActivityCapacityPurchaseClassifiedBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_setprice_store:
                return ActivityCapacitySetpriceStoreBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_simple_switch:
                return ActivityCapacitySimpleSwitchBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_capacity_supply_commodity_manage:
                return ActivityCapacitySupplyCommodityManageBinding.bind(view, component);
            case R.layout.activity_change_account_verify:
                // activity_change_account_verify binds a publiclib class through the imported R.
                // It sits between two market cases that use com.renvovik.trading.R, so copying a
                // neighbour's qualifier when adding a case here would pick the wrong R class.
                return ActivityChangeAccountVerifyBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_comfirm_order:
                return ActivityComfirmOrderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_comment:
                return ActivityCommentBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_complete_order:
                return ActivityCompleteOrderBinding.bind(view, component);
            case R.layout.activity_complete_personinfo:
                return ActivityCompletePersoninfoBinding.bind(view, component);
            case R.layout.activity_credit_bill_detail:
                return ActivityCreditBillDetailBinding.bind(view, component);
            case R.layout.activity_credit_bill_list:
                return ActivityCreditBillListBinding.bind(view, component);
            case R.layout.activity_credit_pay:
                return ActivityCreditPayBinding.bind(view, component);
            case R.layout.activity_customer_service_phone_call:
                return ActivityCustomerServicePhoneCallBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_direct_adjust_price:
                return ActivityDirectAdjustPriceBinding.bind(view, component);
            case R.layout.activity_discount_statistics:
                return ActivityDiscountStatisticsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_edit_outbound_order:
                // ActivityEditOutboundOrderBinding is an outboundorder class matched through
                // com.renvovik.trading.R. getLayoutId returns the same trading constant for
                // "layout/activity_edit_outbound_order_0".
                return ActivityEditOutboundOrderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_examine_capacity_refund:
                return ActivityExamineCapacityRefundBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_examine_refund:
                return ActivityExamineRefundBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_factory_img:
                // The three activity_factory_* cases here return outboundorder bindings and use
                // com.renvovik.trading.R, as their keys in getLayoutId do.
                // fragment_factory_baseinfo, fragment_factory_mine and item_factory_list further
                // on have the same pairing.
                return ActivityFactoryImgBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_factory_info:
                return ActivityFactoryInfoBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_factory_list:
                return ActivityFactoryListBinding.bind(view, component);
            case R.layout.activity_feedback:
                // activity_feedback, activity_find_password, activity_finish_pay and
                // activity_forget_password form a run of publiclib bindings, each matched through
                // the imported R. The trading-qualified market cases resume right after them.
                return ActivityFeedbackBinding.bind(view, component);
            case R.layout.activity_find_password:
                return ActivityFindPasswordBinding.bind(view, component);
            case R.layout.activity_finish_pay:
                return ActivityFinishPayBinding.bind(view, component);
            case R.layout.activity_forget_password:
                return ActivityForgetPasswordBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_goods_recommend:
                return ActivityGoodsRecommendBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_goodssearchresult_activity:
                return ActivityGoodssearchresultActivityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_grade_supplier:
                return ActivityGradeSupplierBinding.bind(view, component);
            case R.layout.activity_graphic_edit:
                return ActivityGraphicEditBinding.bind(view, component);
            case R.layout.activity_history_credit_bill_list:
                return ActivityHistoryCreditBillListBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_hottheme_goods_activity:
                return ActivityHotthemeGoodsActivityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_index_search:
                return ActivityIndexSearchBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_inquiry_order_capacity:
                return ActivityInquiryOrderCapacityBinding.bind(view, component);
            case R.layout.activity_integrate_pay:
                return ActivityIntegratePayBinding.bind(view, component);
            case R.layout.activity_invite_present:
                return ActivityInvitePresentBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_invoice:
                return ActivityInvoiceBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_jushishadow_view_test:
                return ActivityJushishadowViewTestBinding.bind(view, component);
            // The activity_ll_* and item_ll* layouts bind to classes in
            // com.renvovik.llwalletbundle.databinding, yet their ids come from com.renvovik.trading.R.
            case com.renvovik.trading.R.layout.activity_ll_account_detail:
                return ActivityLlAccountDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_bind_bankcard:
                return ActivityLlBindBankcardBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_bindcard_resultok:
                return ActivityLlBindcardResultokBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_forgot_password:
                return ActivityLlForgotPasswordBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_forgot_password_setting:
                return ActivityLlForgotPasswordSettingBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_identity_complete:
                return ActivityLlIdentityCompleteBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_modify_password:
                return ActivityLlModifyPasswordBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_password_setting:
                return ActivityLlPasswordSettingBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_resultok:
                return ActivityLlResultokBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_retrieve_password:
                return ActivityLlRetrievePasswordBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ll_withdraw:
                return ActivityLlWithdrawBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_llbank_list:
                // activity_llbank_list and activity_llpackage_main have no underscore after "ll",
                // yet they follow the same pairing as the activity_ll_ cases above. They bind
                // llwalletbundle classes through com.renvovik.trading.R.
                return ActivityLlbankListBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_llpackage_main:
                return ActivityLlpackageMainBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_llreceipt_disbursement_statement:
                return ActivityLlreceiptDisbursementStatementBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_llregister_prefectinfo:
                return ActivityLlregisterPrefectinfoBinding.bind(view, component);
            case R.layout.activity_login_next:
                // activity_login_next, activity_login_verify and activity_logistics_status bind
                // publiclib classes through the imported R. Their keys in getLayoutId return the
                // same R constants.
                return ActivityLoginNextBinding.bind(view, component);
            case R.layout.activity_login_verify:
                return ActivityLoginVerifyBinding.bind(view, component);
            case R.layout.activity_logistics_status:
                return ActivityLogisticsStatusBinding.bind(view, component);
            // The name alone does not tell which R class to use. activity_main comes from
            // com.renvovik.trading.R, while activity_main_index two cases below comes from the
            // imported R.
            case com.renvovik.trading.R.layout.activity_main:
                // The binding here is ActivityMainBinding from com.renvovik.market.databinding.
                // getLayoutId returns this trading constant for "layout/activity_main_0".
                return ActivityMainBinding.bind(view, component);
            case R.layout.activity_main_businnes_select:
                // activity_main_businnes_select binds a publiclib class through the imported R.
                // The layout name must be spelled exactly as the R field and the key spell it: the
                // label is a field reference the compiler resolves, and the key is compared
                // character by character.
                return ActivityMainBusinnesSelectBinding.bind(view, component);
            // ActivityMainIndexBinding is in com.renvovik.market.databinding, and its id comes from
            // the imported com.renvovik.market.R.
            case R.layout.activity_main_index:
                return ActivityMainIndexBinding.bind(view, component);
            case R.layout.activity_manage_addresslist:
                return ActivityManageAddresslistBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_material_select:
                // activity_material_select binds an outboundorder class through
                // com.renvovik.trading.R. item_material_select further down binds a market class
                // through the imported R. item_outbound_material_select binds an outboundorder
                // class through trading R. Each of the three needs its own qualifier.
                return ActivityMaterialSelectBinding.bind(view, component);
            case R.layout.activity_message_center:
                return ActivityMessageCenterBinding.bind(view, component);
            case R.layout.activity_message_list:
                return ActivityMessageListBinding.bind(view, component);
            case R.layout.activity_message_realtime:
                return ActivityMessageRealtimeBinding.bind(view, component);
            case R.layout.activity_modify_person_info:
                return ActivityModifyPersonInfoBinding.bind(view, component);
            case R.layout.activity_month_credit:
                return ActivityMonthCreditBinding.bind(view, component);
            case R.layout.activity_month_knot:
                return ActivityMonthKnotBinding.bind(view, component);
            case R.layout.activity_month_period:
                return ActivityMonthPeriodBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_multiple_attributes:
                return ActivityMultipleAttributesBinding.bind(view, component);
            case R.layout.activity_my_business_circle:
                return ActivityMyBusinessCircleBinding.bind(view, component);
            case R.layout.activity_my_business_circle_select:
                return ActivityMyBusinessCircleSelectBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_my_collection:
                return ActivityMyCollectionBinding.bind(view, component);
            case R.layout.activity_my_coupon:
                return ActivityMyCouponBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_my_llaccount:
                // activity_my_llaccount does not start with activity_ll. It still binds a
                // llwalletbundle class and, like that group, uses com.renvovik.trading.R for both
                // its case and its key.
                return ActivityMyLlaccountBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_my_outbound:
                return ActivityMyOutboundBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_my_outbound_order_detail:
                return ActivityMyOutboundOrderDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_my_product_collection:
                // activity_my_product_collection binds a market class, and activity_my_collection
                // a few cases above binds an outboundorder class. Both use com.renvovik.trading.R,
                // so only the binding class tells these two cases apart.
                return ActivityMyProductCollectionBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_my_quoted_price:
                return ActivityMyQuotedPriceBinding.bind(view, component);
            case R.layout.activity_my_wallet:
                return ActivityMyWalletBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_need_capacity_refund_order_detail:
                return ActivityNeedCapacityRefundOrderDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_need_main:
                return ActivityNeedMainBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_need_refund_order_detail:
                return ActivityNeedRefundOrderDetailBinding.bind(view, component);
            case R.layout.activity_new_credit_pay:
                return ActivityNewCreditPayBinding.bind(view, component);
            case R.layout.activity_notice_setting:
                return ActivityNoticeSettingBinding.bind(view, component);
            case R.layout.activity_notice_type:
                return ActivityNoticeTypeBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_order_detail:
                return ActivityOrderDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_order_to_distribution_apply:
                return ActivityOrderToDistributionApplyBinding.bind(view, component);
            case R.layout.activity_out_credit_bill_detail:
                return ActivityOutCreditBillDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_outbound_hot_order:
                return ActivityOutboundHotOrderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_outbound_order_main:
                return ActivityOutboundOrderMainBinding.bind(view, component);
            case R.layout.activity_part_product_manage:
                // activity_part_product_manage uses the imported R. The similarly named
                // activity_product_manage_part further down uses com.renvovik.trading.R. Both bind
                // market classes, and getLayoutId keeps the same split between their two keys.
                return ActivityPartProductManageBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_part_purchase_classified:
                return ActivityPartPurchaseClassifiedBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_parts_supply_order_detail:
                return ActivityPartsSupplyOrderDetailBinding.bind(view, component);
            case R.layout.activity_personal_info:
                return ActivityPersonalInfoBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_phone_verification:
                // activity_phone_verification binds ActivityPhoneVerificationBinding from
                // com.renvovik.llwalletbundle.databinding through com.renvovik.trading.R. This is
                // the same pairing as the activity_ll_ group, even though the name contains no ll.
                return ActivityPhoneVerificationBinding.bind(view, component);
            case R.layout.activity_pickup_select:
                // activity_pickup_select binds a market class through the imported R.
                // item_pickup_area, item_pickup_ship and alert_dialog_pickup_info, which also
                // carry "pickup" in their names, all use com.renvovik.trading.R.
                return ActivityPickupSelectBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_play_video:
                return ActivityPlayVideoBinding.bind(view, component);
            case R.layout.activity_prepayment:
                return ActivityPrepaymentBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_price_store_part:
                return ActivityPriceStorePartBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_product_manage_part:
                // This is the trading-qualified counterpart of activity_part_product_manage above.
                // The two names differ only in word order, so the qualifier and the binding class
                // are the only way to tell which case serves which layout.
                return ActivityProductManagePartBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_product_search:
                return ActivityProductSearchBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_production_info:
                return ActivityProductionInfoBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_publish_order:
                return ActivityPublishOrderBinding.bind(view, component);
            case R.layout.activity_qr_code:
                return ActivityQrCodeBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_qualification_info:
                return ActivityQualificationInfoBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_quote:
                return ActivityQuoteBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_re_select_coupon:
                return ActivityReSelectCouponBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_receive_order_part:
                return ActivityReceiveOrderPartBinding.bind(view, component);
            case R.layout.activity_register:
                return ActivityRegisterBinding.bind(view, component);
            case R.layout.activity_repeatedly_pay:
                return ActivityRepeatedlyPayBinding.bind(view, component);
            case R.layout.activity_reset_password:
                return ActivityResetPasswordBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_return_capacity_goods:
                return ActivityReturnCapacityGoodsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_return_coupon:
                return ActivityReturnCouponBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_return_goods:
                return ActivityReturnGoodsBinding.bind(view, component);
            case R.layout.activity_safe_code_change:
                return ActivitySafeCodeChangeBinding.bind(view, component);
            case R.layout.activity_safecode_setnext:
                return ActivitySafecodeSetnextBinding.bind(view, component);
            case R.layout.activity_safecode_setting:
                return ActivitySafecodeSettingBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_search:
                // ActivitySearchBinding here comes from com.renvovik.outboundorder.databinding,
                // not from the market package that holds ActivityIndexSearchBinding and
                // ActivityProductSearchBinding. All three use com.renvovik.trading.R.
                return ActivitySearchBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_search_result:
                return ActivitySearchResultBinding.bind(view, component);
            case R.layout.activity_select_bank:
                return ActivitySelectBankBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_select_coupon:
                // activity_select_coupon uses com.renvovik.trading.R and a market binding.
                // select_coupon_counts near the end uses the imported R and a publiclib binding.
                return ActivitySelectCouponBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_select_spec:
                return ActivitySelectSpecBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_select_spec_part:
                return ActivitySelectSpecPartBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_select_type:
                return ActivitySelectTypeBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_select_type_capacity:
                return ActivitySelectTypeCapacityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_select_type_part:
                return ActivitySelectTypePartBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_seller_searchresult:
                return ActivitySellerSearchresultBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_set_attribute_part:
                return ActivitySetAttributePartBinding.bind(view, component);
            case R.layout.activity_setting:
                return ActivitySettingBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_ship:
                return ActivityShipBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_shop_select:
                return ActivityShopSelectBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_shopping_cart:
                return ActivityShoppingCartBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_simple_switch:
                return ActivitySimpleSwitchBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_supply_capacity_refund_order_detail:
                return ActivitySupplyCapacityRefundOrderDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_supply_main:
                return ActivitySupplyMainBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_supply_refund_order_detail:
                return ActivitySupplyRefundOrderDetailBinding.bind(view, component);
            case R.layout.activity_test_fragment:
                // activity_test_fragment and activity_test_main both bind market classes through
                // the imported R. getLayoutId also returns R constants for their keys.
                return ActivityTestFragmentBinding.bind(view, component);
            case R.layout.activity_test_main:
                return ActivityTestMainBinding.bind(view, component);
            case R.layout.activity_union_login:
                return ActivityUnionLoginBinding.bind(view, component);
            case R.layout.activity_user_avatar:
                return ActivityUserAvatarBinding.bind(view, component);
            case com.renvovik.trading.R.layout.activity_voice_message_list:
                return ActivityVoiceMessageListBinding.bind(view, component);
            case R.layout.activity_withdraw:
                // activity_withdraw binds a publiclib class through the imported R.
                // activity_ll_withdraw above binds a llwalletbundle class through
                // com.renvovik.trading.R. These are two separate layouts with separate ids.
                return ActivityWithdrawBinding.bind(view, component);
            case com.renvovik.trading.R.layout.alert_dialog_call_factory_phonenum:
                // Of the two alert_dialog_ layouts, this one binds an outboundorder class and the
                // next a market class. Both use com.renvovik.trading.R.
                return AlertDialogCallFactoryPhonenumBinding.bind(view, component);
            case com.renvovik.trading.R.layout.alert_dialog_pickup_info:
                return AlertDialogPickupInfoBinding.bind(view, component);
            case R.layout.coupon_usage_method:
                // coupon_usage_method has no activity_, item_ or dialog_ prefix. It binds a
                // publiclib class through the imported R, and its key is
                // "layout/coupon_usage_method_0".
                return CouponUsageMethodBinding.bind(view, component);
            case R.layout.dialog_become_optimal_store:
                return DialogBecomeOptimalStoreBinding.bind(view, component);
            case com.renvovik.trading.R.layout.dialog_input_pwd:
                // dialog_input_pwd binds a llwalletbundle class through com.renvovik.trading.R.
                // dialog_safe_password a few cases down binds a publiclib class through the
                // imported R.
                return DialogInputPwdBinding.bind(view, component);
            case R.layout.dialog_pay_confirm:
                return DialogPayConfirmBinding.bind(view, component);
            case R.layout.dialog_pay_method:
                return DialogPayMethodBinding.bind(view, component);
            case R.layout.dialog_pay_method_repeat:
                return DialogPayMethodRepeatBinding.bind(view, component);
            case R.layout.dialog_pay_wrapper:
                return DialogPayWrapperBinding.bind(view, component);
            case com.renvovik.trading.R.layout.dialog_reselect_coupon:
                return DialogReselectCouponBinding.bind(view, component);
            case R.layout.dialog_safe_password:
                return DialogSafePasswordBinding.bind(view, component);
            case com.renvovik.trading.R.layout.dialog_shopcar_count:
                return DialogShopcarCountBinding.bind(view, component);
            case R.layout.filter_pannel:
                // filter_pannel binds a market class through the imported R. The name is kept as
                // it stands in both the R field reference and the key string
                // "layout/filter_pannel_0".
                return FilterPannelBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_capacity_main:
                // fragment_capacity_main uses com.renvovik.trading.R, while activity_capacity_main
                // above uses the imported R. Both bind market classes, and getLayoutId mirrors the
                // split.
                return FragmentCapacityMainBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_capacity_supply_manage_saling:
                return FragmentCapacitySupplyManageSalingBinding.bind(view, component);
            case R.layout.fragment_coupon_list:
                return FragmentCouponListBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_factory_baseinfo:
                return FragmentFactoryBaseinfoBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_factory_mine:
                return FragmentFactoryMineBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_input_pwd_code:
                // fragment_input_pwd_code is the one fragment layout binding a llwalletbundle
                // class. Its case and its key both use com.renvovik.trading.R.
                return FragmentInputPwdCodeBinding.bind(view, component);
            case R.layout.fragment_inquiry:
                // fragment_inquiry binds a market class through the imported R.
                // activity_capacity_inquiry_detail and activity_inquiry_order_capacity, also
                // market classes, use com.renvovik.trading.R.
                return FragmentInquiryBinding.bind(view, component);
            case R.layout.fragment_llpay:
                // fragment_llpay binds a publiclib class through the imported R. Despite the ll in
                // its name it does not follow the trading-R pairing of the llwalletbundle layouts.
                return FragmentLlpayBinding.bind(view, component);
            case R.layout.fragment_login:
                return FragmentLoginBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_main:
                // FragmentMainBinding comes from com.renvovik.outboundorder.databinding.
                // FragmentMainIndexBinding in the next case comes from
                // com.renvovik.market.databinding. Both use com.renvovik.trading.R, and
                // activity_main_index uses the imported R.
                return FragmentMainBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_main_index:
                return FragmentMainIndexBinding.bind(view, component);
            case R.layout.fragment_mine:
                // fragment_mine binds a market class through the imported R. fragment_factory_mine
                // above binds an outboundorder class through com.renvovik.trading.R.
                return FragmentMineBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_my_customer:
                return FragmentMyCustomerBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_my_order_capacity_buyer:
                return FragmentMyOrderCapacityBuyerBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_my_order_three:
                return FragmentMyOrderThreeBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_my_provider:
                return FragmentMyProviderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_order_offer_info:
                return FragmentOrderOfferInfoBinding.bind(view, component);
            case R.layout.fragment_outbound_order:
                // fragment_outbound_order binds a market class through the imported R.
                // fragment_outbound_order_detail in the next case binds an outboundorder class
                // through com.renvovik.trading.R.
                return FragmentOutboundOrderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_outbound_order_detail:
                return FragmentOutboundOrderDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_part_change_price_good:
                return FragmentPartChangePriceGoodBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_part_change_price_order:
                return FragmentPartChangePriceOrderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_part_product_base_manage:
                return FragmentPartProductBaseManageBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_parts_indexmain:
                return FragmentPartsIndexmainBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_product_info:
                return FragmentProductInfoBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_publish_order:
                return FragmentPublishOrderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_receive_order:
                return FragmentReceiveOrderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_send_order_record:
                return FragmentSendOrderRecordBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_shopping_car:
                return FragmentShoppingCarBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_simple_list:
                return FragmentSimpleListBinding.bind(view, component);
            case com.renvovik.trading.R.layout.fragment_supply_my_order:
                return FragmentSupplyMyOrderBinding.bind(view, component);
            case R.layout.fragment_to_register:
                return FragmentToRegisterBinding.bind(view, component);
            case com.renvovik.trading.R.layout.head_main_fragment_crv:
                return HeadMainFragmentCrvBinding.bind(view, component);
            case com.renvovik.trading.R.layout.head_out_bound_order_detail:
                return HeadOutBoundOrderDetailBinding.bind(view, component);
            case R.layout.header_month_credit:
                // header_month_credit binds a publiclib class through the imported R. The head_
                // layouts just above use com.renvovik.trading.R and bind outboundorder classes.
                return HeaderMonthCreditBinding.bind(view, component);
            case R.layout.include_add_image_title:
                // Each include_ case from here through include_wheel_curved qualifies its label
                // with the imported R. Their bindings come from three packages: market, publiclib
                // and commonlib.
                return IncludeAddImageTitleBinding.bind(view, component);
            case R.layout.include_address:
                return IncludeAddressBinding.bind(view, component);
            case R.layout.include_bankcard_list:
                return IncludeBankcardListBinding.bind(view, component);
            case R.layout.include_index_title:
                return IncludeIndexTitleBinding.bind(view, component);
            case R.layout.include_ll_pay:
                // include_ll_pay and include_ll_pay_confirm bind publiclib classes through the
                // imported R. Unlike the activity_ll_ and item_ll layouts, they do not come from
                // com.renvovik.trading.R.
                return IncludeLlPayBinding.bind(view, component);
            case R.layout.include_ll_pay_confirm:
                return IncludeLlPayConfirmBinding.bind(view, component);
            case R.layout.include_resultlist_searchbar:
                return IncludeResultlistSearchbarBinding.bind(view, component);
            case R.layout.include_title:
                return IncludeTitleBinding.bind(view, component);
            case R.layout.include_title_midsearchbar:
                return IncludeTitleMidsearchbarBinding.bind(view, component);
            case R.layout.include_wheel_area:
                return IncludeWheelAreaBinding.bind(view, component);
            case R.layout.include_wheel_curved:
                return IncludeWheelCurvedBinding.bind(view, component);
            case R.layout.item_add_img:
                // item_add_img and item_add_img1 bind commonlib classes through the imported R. In
                // this switch, each commonlib binding is reached that way.
                return ItemAddImgBinding.bind(view, component);
            case R.layout.item_add_img1:
                return ItemAddImg1Binding.bind(view, component);
            case R.layout.item_add_newfriend_list:
                return ItemAddNewfriendListBinding.bind(view, component);
            case R.layout.item_address_list:
                return ItemAddressListBinding.bind(view, component);
            case R.layout.item_already_credit_bill:
                return ItemAlreadyCreditBillBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_area_select:
                // item_area_select binds a market class through com.renvovik.trading.R.
                // include_wheel_area above binds a commonlib class through the imported R.
                return ItemAreaSelectBinding.bind(view, component);
            case R.layout.item_business_buyer_button:
                return ItemBusinessBuyerButtonBinding.bind(view, component);
            case R.layout.item_business_seller_button:
                return ItemBusinessSellerButtonBinding.bind(view, component);
            case R.layout.item_business_seller_top:
                return ItemBusinessSellerTopBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_capacity_category_parent:
                return ItemCapacityCategoryParentBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_capacity_category_select:
                return ItemCapacityCategorySelectBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_capacity_category_select_parent:
                return ItemCapacityCategorySelectParentBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_capacity_change_price_goods:
                return ItemCapacityChangePriceGoodsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_capacity_grids_goods:
                return ItemCapacityGridsGoodsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_capacity_index_goods_grids:
                return ItemCapacityIndexGoodsGridsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_capacity_manage:
                return ItemCapacityManageBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_capacity_refund_order_more:
                return ItemCapacityRefundOrderMoreBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_capacity_refund_order_one:
                return ItemCapacityRefundOrderOneBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_category_capacity_child:
                return ItemCategoryCapacityChildBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_category_capacity_child_title:
                return ItemCategoryCapacityChildTitleBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_category_child:
                return ItemCategoryChildBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_category_parent:
                return ItemCategoryParentBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_change_price_goods_info:
                return ItemChangePriceGoodsInfoBinding.bind(view, component);
            case R.layout.item_choose_bankcard:
                return ItemChooseBankcardBinding.bind(view, component);
            case R.layout.item_confirm_order_address:
                // item_confirm_order_address binds a market class through the imported R.
                // item_confirmdetail in the next case binds a market class through
                // com.renvovik.trading.R.
                return ItemConfirmOrderAddressBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_confirmdetail:
                return ItemConfirmdetailBinding.bind(view, component);
            case R.layout.item_coupon:
                // item_coupon binds a publiclib class through the imported R. item_my_coupon
                // further down binds a market class through com.renvovik.trading.R.
                return ItemCouponBinding.bind(view, component);
            case R.layout.item_credit_bill_detail:
                return ItemCreditBillDetailBinding.bind(view, component);
            case R.layout.item_credit_repay_log:
                return ItemCreditRepayLogBinding.bind(view, component);
            case R.layout.item_discount_header:
                return ItemDiscountHeaderBinding.bind(view, component);
            case R.layout.item_discount_info:
                return ItemDiscountInfoBinding.bind(view, component);
            case R.layout.item_discount_month_day:
                return ItemDiscountMonthDayBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_factory_inquiry_order_record:
                return ItemFactoryInquiryOrderRecordBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_factory_list:
                return ItemFactoryListBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_fractory_view:
                // item_fractory_view binds ItemFractoryViewBinding from outboundorder through
                // com.renvovik.trading.R. Its key "layout/item_fractory_view_0" and its R field
                // use the same spelling, and both are matched literally.
                return ItemFractoryViewBinding.bind(view, component);
            case R.layout.item_friend_search_result:
                return ItemFriendSearchResultBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_goods:
                return ItemGoodsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_goods_account:
                return ItemGoodsAccountBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_goods_large:
                return ItemGoodsLargeBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_goods_large_small:
                return ItemGoodsLargeSmallBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_goods_slide_goodsinfo:
                return ItemGoodsSlideGoodsinfoBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_goods_slide_large:
                return ItemGoodsSlideLargeBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_goods_small:
                return ItemGoodsSmallBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_grade_supplier:
                return ItemGradeSupplierBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_grade_supplier_maingoods:
                return ItemGradeSupplierMaingoodsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_high_quality_suppliers:
                return ItemHighQualitySuppliersBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_high_quality_suppliers_img:
                return ItemHighQualitySuppliersImgBinding.bind(view, component);
            case R.layout.item_history_credit_bill:
                return ItemHistoryCreditBillBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_index_capacity_categary:
                return ItemIndexCapacityCategaryBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_index_hotstyle:
                return ItemIndexHotstyleBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_index_main:
                return ItemIndexMainBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_leave_message:
                return ItemLeaveMessageBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_leave_message_voice:
                return ItemLeaveMessageVoiceBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_ll_account_detail:
                return ItemLlAccountDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_ll_bankcard_info:
                return ItemLlBankcardInfoBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_llbank:
                return ItemLlbankBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_llreceipt_disbursement_statement:
                return ItemLlreceiptDisbursementStatementBinding.bind(view, component);
            case R.layout.item_logistics_status:
                return ItemLogisticsStatusBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_main_fragment_crv:
                return ItemMainFragmentCrvBinding.bind(view, component);
            case R.layout.item_material_select:
                // item_material_select is a market binding matched through the imported R. It sits
                // among trading-qualified neighbours, and its key in getLayoutId also returns the
                // R constant.
                return ItemMaterialSelectBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_material_title:
                return ItemMaterialTitleBinding.bind(view, component);
            case R.layout.item_message_activity:
                return ItemMessageActivityBinding.bind(view, component);
            case R.layout.item_message_center:
                return ItemMessageCenterBinding.bind(view, component);
            case R.layout.item_message_list:
                return ItemMessageListBinding.bind(view, component);
            case R.layout.item_message_realtime:
                return ItemMessageRealtimeBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_mine_tools:
                return ItemMineToolsBinding.bind(view, component);
            case R.layout.item_month_credit:
                return ItemMonthCreditBinding.bind(view, component);
            case R.layout.item_my_business_circle:
                return ItemMyBusinessCircleBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_my_collection:
                // item_my_collection binds an outboundorder class, and item_product_collection
                // further down binds a market class. Both use com.renvovik.trading.R.
                return ItemMyCollectionBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_my_coupon:
                return ItemMyCouponBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_my_outbound_order:
                return ItemMyOutboundOrderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_my_quoted_price:
                return ItemMyQuotedPriceBinding.bind(view, component);
            case R.layout.item_my_wallet:
                return ItemMyWalletBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_order_detail:
                return ItemOrderDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_order_detail_capacity:
                return ItemOrderDetailCapacityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_order_detail_merchandise:
                return ItemOrderDetailMerchandiseBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_order_detail_merchandise_capacity:
                return ItemOrderDetailMerchandiseCapacityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_order_list_more:
                return ItemOrderListMoreBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_order_list_more_capacity:
                return ItemOrderListMoreCapacityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_order_list_one:
                return ItemOrderListOneBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_order_list_one_capacity:
                return ItemOrderListOneCapacityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_order_offer_info:
                return ItemOrderOfferInfoBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_outbound_material_select:
                return ItemOutboundMaterialSelectBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_part_product_manage:
                return ItemPartProductManageBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_part_shopping_goods:
                return ItemPartShoppingGoodsBinding.bind(view, component);
            case R.layout.item_part_shopping_shop:
                // item_part_shopping_shop uses the imported R, while item_part_shopping_goods
                // before it and item_part_shopping_specification after it use
                // com.renvovik.trading.R. All three bind market classes.
                return ItemPartShoppingShopBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_part_shopping_specification:
                return ItemPartShoppingSpecificationBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_parts_category_select_child:
                return ItemPartsCategorySelectChildBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_parts_category_select_parent:
                return ItemPartsCategorySelectParentBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_pickup_area:
                return ItemPickupAreaBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_pickup_ship:
                return ItemPickupShipBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_product_cat_parent_capacity:
                return ItemProductCatParentCapacityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_product_cat_sub_capacity:
                return ItemProductCatSubCapacityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_product_collection:
                return ItemProductCollectionBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_re_select_coupon:
                return ItemReSelectCouponBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_receive_order_offer:
                return ItemReceiveOrderOfferBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_recomend_list:
                return ItemRecomendListBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_recommend:
                return ItemRecommendBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_recommended_goods:
                return ItemRecommendedGoodsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_refund_capacity_order_detail:
                return ItemRefundCapacityOrderDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_refund_order_detail:
                return ItemRefundOrderDetailBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_refund_order_more:
                return ItemRefundOrderMoreBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_refund_order_one:
                return ItemRefundOrderOneBinding.bind(view, component);
            case R.layout.item_repeatedly_pay:
                return ItemRepeatedlyPayBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_returen_coupon:
                // item_returen_coupon and item_return_coupon_order are separate layouts. Both bind
                // market classes through com.renvovik.trading.R, and each name must stay spelled
                // exactly as it is in both switches.
                return ItemReturenCouponBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_return_coupon_order:
                return ItemReturnCouponOrderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_sales_return:
                return ItemSalesReturnBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_searchresult_category_select:
                return ItemSearchresultCategorySelectBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_searchresult_category_title:
                return ItemSearchresultCategoryTitleBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_searchresult_goods_grids:
                return ItemSearchresultGoodsGridsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_searchresult_goods_list:
                return ItemSearchresultGoodsListBinding.bind(view, component);
            case R.layout.item_select_bank:
                return ItemSelectBankBinding.bind(view, component);
            case R.layout.item_select_kinds:
                return ItemSelectKindsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_select_shop_content:
                return ItemSelectShopContentBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_select_shop_title:
                return ItemSelectShopTitleBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_select_type:
                return ItemSelectTypeBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_select_type_child:
                return ItemSelectTypeChildBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_seller_maingoods:
                return ItemSellerMaingoodsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_seller_search_result:
                return ItemSellerSearchResultBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_set_attribute_part:
                return ItemSetAttributePartBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_shop_car:
                return ItemShopCarBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_simple_text:
                return ItemSimpleTextBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_supply_order_list_more:
                return ItemSupplyOrderListMoreBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_supply_order_list_more_capacity:
                return ItemSupplyOrderListMoreCapacityBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_supply_order_list_one:
                return ItemSupplyOrderListOneBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_supply_order_list_one_capacity:
                return ItemSupplyOrderListOneCapacityBinding.bind(view, component);
            case R.layout.item_user_img:
                return ItemUserImgBinding.bind(view, component);
            case com.renvovik.trading.R.layout.item_voice_message:
                return ItemVoiceMessageBinding.bind(view, component);
            case com.renvovik.trading.R.layout.ll_add_spec_img:
                // ll_add_spec_img binds a market class, not a llwalletbundle one, and it uses
                // com.renvovik.trading.R.
                return LlAddSpecImgBinding.bind(view, component);
            case R.layout.normal_dialog:
                // normal_dialog binds a commonlib class through the imported R. getLayoutId
                // returns the same constant for "layout/normal_dialog_0".
                return NormalDialogBinding.bind(view, component);
            case com.renvovik.trading.R.layout.popupwindow_audio:
                return PopupwindowAudioBinding.bind(view, component);
            case com.renvovik.trading.R.layout.popupwindow_factory_searchfilter:
                return PopupwindowFactorySearchfilterBinding.bind(view, component);
            case R.layout.popupwindow_optimal_store_explain:
                // popupwindow_optimal_store_explain binds a publiclib class through the imported
                // R. The other popupwindow_ layouts bind outboundorder classes through
                // com.renvovik.trading.R.
                return PopupwindowOptimalStoreExplainBinding.bind(view, component);
            case com.renvovik.trading.R.layout.popupwindow_quote_scope:
                return PopupwindowQuoteScopeBinding.bind(view, component);
            case R.layout.popwindow_capacity_supply_commodity_manage_menu:
                // Of the two popwindow_ layouts, this one uses the imported R and
                // popwindow_product_manage_menu uses com.renvovik.trading.R. Both bind market
                // classes.
                return PopwindowCapacitySupplyCommodityManageMenuBinding.bind(view, component);
            case com.renvovik.trading.R.layout.popwindow_product_manage_menu:
                return PopwindowProductManageMenuBinding.bind(view, component);
            case R.layout.select_coupon_counts:
                return SelectCouponCountsBinding.bind(view, component);
            case com.renvovik.trading.R.layout.vh_item_spec:
                // The three vh_item_spec layouts bind market classes through
                // com.renvovik.trading.R. Each is its own case, so a view reaches only the class
                // for its exact id.
                return VhItemSpecBinding.bind(view, component);
            case com.renvovik.trading.R.layout.vh_item_spec_img:
                return VhItemSpecImgBinding.bind(view, component);
            case com.renvovik.trading.R.layout.vh_item_spec_info:
                return VhItemSpecInfoBinding.bind(view, component);
            case R.layout.view_binding_test:
                // view_binding_test binds a market class through the imported R. getLayoutId
                // returns R.layout.view_binding_test for its key.
                return ViewBindingTestBinding.bind(view, component);
            case com.renvovik.trading.R.layout.view_bottom_order_detail:
                return ViewBottomOrderDetailBinding.bind(view, component);
            case R.layout.view_double_textview:
                // The view_ layouts split by R class. view_double_textview, view_horizontal,
                // view_my_wallet_header and view_search_history use the imported R and bind
                // commonlib or publiclib classes. view_bottom_order_detail, view_head_order_detail
                // and view_return_coupon_header use com.renvovik.trading.R and bind market
                // classes.
                return ViewDoubleTextviewBinding.bind(view, component);
            case com.renvovik.trading.R.layout.view_head_order_detail:
                return ViewHeadOrderDetailBinding.bind(view, component);
            case R.layout.view_horizontal:
                return ViewHorizontalBinding.bind(view, component);
            case R.layout.view_my_wallet_header:
                return ViewMyWalletHeaderBinding.bind(view, component);
            case com.renvovik.trading.R.layout.view_return_coupon_header:
                return ViewReturnCouponHeaderBinding.bind(view, component);
            case R.layout.view_search_history:
                return ViewSearchHistoryBinding.bind(view, component);
            default:
                // Any id not named above ends here. Callers must treat null as "this mapper has no
                // binding for that layout" rather than as a binding.
                return null;
        }
    }

    /**
     * Returns null whatever the arguments. A request that passes several root views gets no
     * binding from this mapper for any layout.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a string key into a layout id by exact match. A key is "layout/" plus the layout name
     * plus "_0". The id returned is the same R constant that getDataBinder uses for that layout.
     * Returns 0 for a null key or for a key no case names. Example: "layout/activity_about_0"
     * gives R.layout.activity_about, while "layout/activity_about" or "layout/Activity_About_0"
     * gives 0.
     */
    int getLayoutId(String key) {
        // Switching on a null String throws NullPointerException in Java. This check turns a null
        // key into the same 0 that an unknown key gets.
        if (key == null) {
            return 0;
        }
        // A String switch matches with equals, so the comparison is exact and case-sensitive. Java
        // rejects two equal case strings at compile time, and the order in which cases are written
        // does not affect the result.
        switch(key) {
            case "layout/activity_capacity_apply_refund_0":
                // A key and the layout it returns share the same name. This first key resolves
                // through com.renvovik.trading.R, as does its case in getDataBinder.
                return com.renvovik.trading.R.layout.activity_capacity_apply_refund;
            case "layout/item_capacity_manage_0":
                return com.renvovik.trading.R.layout.item_capacity_manage;
            case "layout/activity_ll_identity_complete_0":
                return com.renvovik.trading.R.layout.activity_ll_identity_complete;
            // Keys for layouts whose ids come from com.renvovik.market.R return R.layout.* directly.
            // Keys for the other layouts return com.renvovik.trading.R.layout.*. Both kinds are mixed
            // throughout this switch.
            case "layout/include_ll_pay_0":
                // This key returns the imported R constant, matching the case in getDataBinder
                // that binds IncludeLlPayBinding through R.
                return R.layout.include_ll_pay;
            case "layout/activity_ll_account_detail_0":
                return com.renvovik.trading.R.layout.activity_ll_account_detail;
            case "layout/activity_add_or_edit_product_capacity_0":
                return com.renvovik.trading.R.layout.activity_add_or_edit_product_capacity;
            case "layout/item_my_collection_0":
                return com.renvovik.trading.R.layout.item_my_collection;
            case "layout/item_return_coupon_order_0":
                return com.renvovik.trading.R.layout.item_return_coupon_order;
            case "layout/item_order_detail_merchandise_capacity_0":
                return com.renvovik.trading.R.layout.item_order_detail_merchandise_capacity;
            case "layout/activity_withdraw_0":
                // "layout/activity_withdraw_0" returns the imported R constant.
                // "layout/activity_ll_withdraw_0" further down returns a com.renvovik.trading.R
                // constant for a separate layout.
                return R.layout.activity_withdraw;
            case "layout/activity_modify_person_info_0":
                return R.layout.activity_modify_person_info;
            case "layout/activity_message_realtime_0":
                return R.layout.activity_message_realtime;
            case "layout/activity_base_info_0":
                return com.renvovik.trading.R.layout.activity_base_info;
            case "layout/activity_parts_supply_order_detail_0":
                return com.renvovik.trading.R.layout.activity_parts_supply_order_detail;
            case "layout/activity_ll_modify_password_0":
                return com.renvovik.trading.R.layout.activity_ll_modify_password;
            case "layout/item_grade_supplier_0":
                return com.renvovik.trading.R.layout.item_grade_supplier;
            case "layout/activity_examine_capacity_refund_0":
                return com.renvovik.trading.R.layout.activity_examine_capacity_refund;
            case "layout/activity_need_capacity_refund_order_detail_0":
                return com.renvovik.trading.R.layout.activity_need_capacity_refund_order_detail;
            case "layout/item_month_credit_0":
                return R.layout.item_month_credit;
            case "layout/item_friend_search_result_0":
                return R.layout.item_friend_search_result;
            case "layout/fragment_order_offer_info_0":
                return com.renvovik.trading.R.layout.fragment_order_offer_info;
            case "layout/item_searchresult_category_title_0":
                return com.renvovik.trading.R.layout.item_searchresult_category_title;
            case "layout/activity_bind_bankcard_0":
                return R.layout.activity_bind_bankcard;
            case "layout/activity_supply_refund_order_detail_0":
                return com.renvovik.trading.R.layout.activity_supply_refund_order_detail;
            case "layout/activity_my_collection_0":
                return com.renvovik.trading.R.layout.activity_my_collection;
            case "layout/activity_part_purchase_classified_0":
                return com.renvovik.trading.R.layout.activity_part_purchase_classified;
            case "layout/include_bankcard_list_0":
                return R.layout.include_bankcard_list;
            case "layout/activity_my_business_circle_0":
                return R.layout.activity_my_business_circle;
            case "layout/activity_order_to_distribution_apply_0":
                return com.renvovik.trading.R.layout.activity_order_to_distribution_apply;
            case "layout/activity_become_provider_0":
                return R.layout.activity_become_provider;
            case "layout/activity_factory_img_0":
                return com.renvovik.trading.R.layout.activity_factory_img;
            case "layout/activity_my_outbound_order_detail_0":
                return com.renvovik.trading.R.layout.activity_my_outbound_order_detail;
            case "layout/activity_user_avatar_0":
                return R.layout.activity_user_avatar;
            case "layout/activity_select_spec_part_0":
                return com.renvovik.trading.R.layout.activity_select_spec_part;
            case "layout/activity_finish_pay_0":
                return R.layout.activity_finish_pay;
            case "layout/fragment_part_change_price_order_0":
                return com.renvovik.trading.R.layout.fragment_part_change_price_order;
            case "layout/fragment_my_customer_0":
                return com.renvovik.trading.R.layout.fragment_my_customer;
            case "layout/activity_return_coupon_0":
                return com.renvovik.trading.R.layout.activity_return_coupon;
            case "layout/fragment_supply_my_order_0":
                return com.renvovik.trading.R.layout.fragment_supply_my_order;
            case "layout/activity_logistics_status_0":
                return R.layout.activity_logistics_status;
            case "layout/fragment_main_index_0":
                return com.renvovik.trading.R.layout.fragment_main_index;
            case "layout/item_select_type_0":
                return com.renvovik.trading.R.layout.item_select_type;
            case "layout/include_ll_pay_confirm_0":
                return R.layout.include_ll_pay_confirm;
            case "layout/item_business_buyer_button_0":
                return R.layout.item_business_buyer_button;
            case "layout/item_seller_search_result_0":
                return com.renvovik.trading.R.layout.item_seller_search_result;
            case "layout/activity_manage_addresslist_0":
                return R.layout.activity_manage_addresslist;
            case "layout/item_address_list_0":
                return R.layout.item_address_list;
            case "layout/activity_about_0":
                // Paired with the first case of getDataBinder: the value returned here is exactly
                // the label that selects ActivityAboutBinding there.
                return R.layout.activity_about;
            case "layout/include_title_0":
                return R.layout.include_title;
            case "layout/activity_message_list_0":
                return R.layout.activity_message_list;
            case "layout/item_already_credit_bill_0":
                return R.layout.item_already_credit_bill;
            case "layout/fragment_part_change_price_good_0":
                return com.renvovik.trading.R.layout.fragment_part_change_price_good;
            case "layout/item_leave_message_0":
                return com.renvovik.trading.R.layout.item_leave_message;
            case "layout/item_category_capacity_child_title_0":
                return com.renvovik.trading.R.layout.item_category_capacity_child_title;
            case "layout/activity_my_llaccount_0":
                return com.renvovik.trading.R.layout.activity_my_llaccount;
            case "layout/fragment_input_pwd_code_0":
                return com.renvovik.trading.R.layout.fragment_input_pwd_code;
            case "layout/item_leave_message_voice_0":
                return com.renvovik.trading.R.layout.item_leave_message_voice;
            case "layout/item_refund_order_more_0":
                return com.renvovik.trading.R.layout.item_refund_order_more;
            case "layout/activity_factory_info_0":
                return com.renvovik.trading.R.layout.activity_factory_info;
            case "layout/item_part_shopping_goods_0":
                return com.renvovik.trading.R.layout.item_part_shopping_goods;
            case "layout/item_recommend_0":
                return com.renvovik.trading.R.layout.item_recommend;
            case "layout/activity_personal_info_0":
                return R.layout.activity_personal_info;
            case "layout/item_shop_car_0":
                return com.renvovik.trading.R.layout.item_shop_car;
            case "layout/fragment_factory_mine_0":
                return com.renvovik.trading.R.layout.fragment_factory_mine;
            case "layout/item_goods_large_small_0":
                return com.renvovik.trading.R.layout.item_goods_large_small;
            case "layout/activity_append_comment_0":
                return com.renvovik.trading.R.layout.activity_append_comment;
            case "layout/activity_factory_list_0":
                return com.renvovik.trading.R.layout.activity_factory_list;
            case "layout/activity_credit_pay_0":
                return R.layout.activity_credit_pay;
            case "layout/item_order_detail_capacity_0":
                return com.renvovik.trading.R.layout.item_order_detail_capacity;
            case "layout/activity_reset_password_0":
                return R.layout.activity_reset_password;
            case "layout/activity_inquiry_order_capacity_0":
                return com.renvovik.trading.R.layout.activity_inquiry_order_capacity;
            case "layout/activity_setting_0":
                return R.layout.activity_setting;
            case "layout/item_business_seller_top_0":
                return R.layout.item_business_seller_top;
            case "layout/fragment_capacity_supply_manage_saling_0":
                return com.renvovik.trading.R.layout.fragment_capacity_supply_manage_saling;
            case "layout/item_discount_header_0":
                return R.layout.item_discount_header;
            case "layout/activity_capacity_main_0":
                // Returns the imported R constant, unlike "layout/fragment_capacity_main_0", which
                // returns a com.renvovik.trading.R one. The same split holds in getDataBinder.
                return R.layout.activity_capacity_main;
            case "layout/item_message_list_0":
                return R.layout.item_message_list;
            case "layout/activity_search_result_0":
                return com.renvovik.trading.R.layout.activity_search_result;
            case "layout/activity_add_or_edit_address_0":
                return R.layout.activity_add_or_edit_address;
            case "layout/fragment_publish_order_0":
                return com.renvovik.trading.R.layout.fragment_publish_order;
            case "layout/activity_my_quoted_price_0":
                return com.renvovik.trading.R.layout.activity_my_quoted_price;
            case "layout/activity_shopping_cart_0":
                return com.renvovik.trading.R.layout.activity_shopping_cart;
            case "layout/activity_ll_forgot_password_0":
                return com.renvovik.trading.R.layout.activity_ll_forgot_password;
            case "layout/popupwindow_factory_searchfilter_0":
                return com.renvovik.trading.R.layout.popupwindow_factory_searchfilter;
            case "layout/activity_return_goods_0":
                return com.renvovik.trading.R.layout.activity_return_goods;
            case "layout/item_parts_category_select_parent_0":
                return com.renvovik.trading.R.layout.item_parts_category_select_parent;
            case "layout/item_llbank_0":
                return com.renvovik.trading.R.layout.item_llbank;
            case "layout/item_supply_order_list_one_capacity_0":
                return com.renvovik.trading.R.layout.item_supply_order_list_one_capacity;
            case "layout/item_capacity_category_select_parent_0":
                return com.renvovik.trading.R.layout.item_capacity_category_select_parent;
            case "layout/item_recommended_goods_0":
                return com.renvovik.trading.R.layout.item_recommended_goods;
            case "layout/fragment_to_register_0":
                return R.layout.fragment_to_register;
            case "layout/item_message_realtime_0":
                return R.layout.item_message_realtime;
            case "layout/item_factory_list_0":
                return com.renvovik.trading.R.layout.item_factory_list;
            case "layout/vh_item_spec_img_0":
                return com.renvovik.trading.R.layout.vh_item_spec_img;
            case "layout/item_recomend_list_0":
                return com.renvovik.trading.R.layout.item_recomend_list;
            case "layout/activity_capacity_morekind_0":
                return com.renvovik.trading.R.layout.activity_capacity_morekind;
            case "layout/fragment_llpay_0":
                // The ll in this name does not imply com.renvovik.trading.R. This key returns the
                // imported R constant, as the fragment_llpay case in getDataBinder expects.
                return R.layout.fragment_llpay;
            case "layout/view_horizontal_0":
                return R.layout.view_horizontal;
            case "layout/activity_multiple_attributes_0":
                return com.renvovik.trading.R.layout.activity_multiple_attributes;
            case "layout/item_seller_maingoods_0":
                return com.renvovik.trading.R.layout.item_seller_maingoods;
            case "layout/item_ll_account_detail_0":
                return com.renvovik.trading.R.layout.item_ll_account_detail;
            case "layout/activity_history_credit_bill_list_0":
                return R.layout.activity_history_credit_bill_list;
            case "layout/item_refund_order_one_0":
                return com.renvovik.trading.R.layout.item_refund_order_one;
            case "layout/activity_add_new_friend_0":
                return R.layout.activity_add_new_friend;
            case "layout/fragment_login_0":
                return R.layout.fragment_login;
            case "layout/fragment_main_0":
                return com.renvovik.trading.R.layout.fragment_main;
            case "layout/activity_login_next_0":
                return R.layout.activity_login_next;
            case "layout/activity_simple_switch_0":
                return com.renvovik.trading.R.layout.activity_simple_switch;
            case "layout/fragment_mine_0":
                return R.layout.fragment_mine;
            case "layout/item_area_select_0":
                return com.renvovik.trading.R.layout.item_area_select;
            case "layout/item_logistics_status_0":
                return R.layout.item_logistics_status;
            case "layout/activity_union_login_0":
                return R.layout.activity_union_login;
            case "layout/activity_examine_refund_0":
                return com.renvovik.trading.R.layout.activity_examine_refund;
            case "layout/item_part_shopping_specification_0":
                return com.renvovik.trading.R.layout.item_part_shopping_specification;
            case "layout/activity_price_store_part_0":
                return com.renvovik.trading.R.layout.activity_price_store_part;
            case "layout/activity_need_refund_order_detail_0":
                return com.renvovik.trading.R.layout.activity_need_refund_order_detail;
            case "layout/activity_qualification_info_0":
                return com.renvovik.trading.R.layout.activity_qualification_info;
            case "layout/item_goods_large_0":
                return com.renvovik.trading.R.layout.item_goods_large;
            case "layout/activity_login_verify_0":
                return R.layout.activity_login_verify;
            case "layout/activity_capacity_purchase_classified_0":
                return com.renvovik.trading.R.layout.activity_capacity_purchase_classified;
            case "layout/item_grade_supplier_maingoods_0":
                return com.renvovik.trading.R.layout.item_grade_supplier_maingoods;
            case "layout/item_discount_info_0":
                return R.layout.item_discount_info;
            case "layout/activity_grade_supplier_0":
                return com.renvovik.trading.R.layout.activity_grade_supplier;
            case "layout/item_coupon_0":
                return R.layout.item_coupon;
            case "layout/include_index_title_0":
                return R.layout.include_index_title;
            case "layout/activity_my_coupon_0":
                return R.layout.activity_my_coupon;
            case "layout/activity_direct_adjust_price_0":
                return com.renvovik.trading.R.layout.activity_direct_adjust_price;
            case "layout/item_refund_order_detail_0":
                return com.renvovik.trading.R.layout.item_refund_order_detail;
            case "layout/item_voice_message_0":
                return com.renvovik.trading.R.layout.item_voice_message;
            case "layout/item_order_detail_merchandise_0":
                return com.renvovik.trading.R.layout.item_order_detail_merchandise;
            case "layout/alert_dialog_pickup_info_0":
                return com.renvovik.trading.R.layout.alert_dialog_pickup_info;
            case "layout/activity_need_main_0":
                return com.renvovik.trading.R.layout.activity_need_main;
            case "layout/item_order_offer_info_0":
                return com.renvovik.trading.R.layout.item_order_offer_info;
            case "layout/activity_apply_refund_0":
                return com.renvovik.trading.R.layout.activity_apply_refund;
            case "layout/item_part_shopping_shop_0":
                // Returns the imported R constant. The sibling keys
                // "layout/item_part_shopping_goods_0" and
                // "layout/item_part_shopping_specification_0" return com.renvovik.trading.R
                // constants.
                return R.layout.item_part_shopping_shop;
            case "layout/item_capacity_index_goods_grids_0":
                return com.renvovik.trading.R.layout.item_capacity_index_goods_grids;
            case "layout/activity_goodssearchresult_activity_0":
                return com.renvovik.trading.R.layout.activity_goodssearchresult_activity;
            case "layout/popupwindow_optimal_store_explain_0":
                return R.layout.popupwindow_optimal_store_explain;
            case "layout/activity_supply_main_0":
                return com.renvovik.trading.R.layout.activity_supply_main;
            case "layout/fragment_parts_indexmain_0":
                return com.renvovik.trading.R.layout.fragment_parts_indexmain;
            case "layout/select_coupon_counts_0":
                return R.layout.select_coupon_counts;
            case "layout/item_category_capacity_child_0":
                return com.renvovik.trading.R.layout.item_category_capacity_child;
            case "layout/activity_new_credit_pay_0":
                return R.layout.activity_new_credit_pay;
            case "layout/activity_complete_personinfo_0":
                return R.layout.activity_complete_personinfo;
            case "layout/item_category_child_0":
                return com.renvovik.trading.R.layout.item_category_child;
            case "layout/item_high_quality_suppliers_0":
                return com.renvovik.trading.R.layout.item_high_quality_suppliers;
            case "layout/activity_capacity_supply_commodity_manage_0":
                return com.renvovik.trading.R.layout.activity_capacity_supply_commodity_manage;
            case "layout/item_choose_bankcard_0":
                return R.layout.item_choose_bankcard;
            case "layout/activity_credit_bill_detail_0":
                return R.layout.activity_credit_bill_detail;
            case "layout/dialog_reselect_coupon_0":
                return com.renvovik.trading.R.layout.dialog_reselect_coupon;
            case "layout/activity_capacity_orderlist_supply_0":
                return com.renvovik.trading.R.layout.activity_capacity_orderlist_supply;
            case "layout/item_goods_slide_large_0":
                return com.renvovik.trading.R.layout.item_goods_slide_large;
            case "layout/ll_add_spec_img_0":
                return com.renvovik.trading.R.layout.ll_add_spec_img;
            case "layout/vh_item_spec_0":
                return com.renvovik.trading.R.layout.vh_item_spec;
            case "layout/view_head_order_detail_0":
                return com.renvovik.trading.R.layout.view_head_order_detail;
            case "layout/item_repeatedly_pay_0":
                return R.layout.item_repeatedly_pay;
            case "layout/activity_prepayment_0":
                return R.layout.activity_prepayment;
            case "layout/activity_select_type_capacity_0":
                return com.renvovik.trading.R.layout.activity_select_type_capacity;
            case "layout/header_month_credit_0":
                return R.layout.header_month_credit;
            case "layout/item_goods_slide_goodsinfo_0":
                return com.renvovik.trading.R.layout.item_goods_slide_goodsinfo;
            case "layout/item_order_list_one_0":
                return com.renvovik.trading.R.layout.item_order_list_one;
            case "layout/activity_ll_withdraw_0":
                return com.renvovik.trading.R.layout.activity_ll_withdraw;
            case "layout/activity_out_credit_bill_detail_0":
                return R.layout.activity_out_credit_bill_detail;
            case "layout/fragment_part_product_base_manage_0":
                return com.renvovik.trading.R.layout.fragment_part_product_base_manage;
            case "layout/activity_receive_order_part_0":
                return com.renvovik.trading.R.layout.activity_receive_order_part;
            case "layout/item_main_fragment_crv_0":
                return com.renvovik.trading.R.layout.item_main_fragment_crv;
            case "layout/activity_invite_present_0":
                return R.layout.activity_invite_present;
            case "layout/item_simple_text_0":
                return com.renvovik.trading.R.layout.item_simple_text;
            case "layout/activity_material_select_0":
                return com.renvovik.trading.R.layout.activity_material_select;
            case "layout/activity_goods_recommend_0":
                return com.renvovik.trading.R.layout.activity_goods_recommend;
            case "layout/view_my_wallet_header_0":
                return R.layout.view_my_wallet_header;
            case "layout/activity_invoice_0":
                return com.renvovik.trading.R.layout.activity_invoice;
            case "layout/item_factory_inquiry_order_record_0":
                return com.renvovik.trading.R.layout.item_factory_inquiry_order_record;
            case "layout/item_searchresult_category_select_0":
                return com.renvovik.trading.R.layout.item_searchresult_category_select;
            case "layout/item_set_attribute_part_0":
                return com.renvovik.trading.R.layout.item_set_attribute_part;
            case "layout/activity_select_type_part_0":
                return com.renvovik.trading.R.layout.activity_select_type_part;
            case "layout/activity_product_manage_part_0":
                return com.renvovik.trading.R.layout.activity_product_manage_part;
            case "layout/activity_test_main_0":
                return R.layout.activity_test_main;
            case "layout/activity_customer_service_phone_call_0":
                return R.layout.activity_customer_service_phone_call;
            case "layout/include_title_midsearchbar_0":
                return R.layout.include_title_midsearchbar;
            case "layout/activity_notice_setting_0":
                return R.layout.activity_notice_setting;
            case "layout/item_supply_order_list_more_0":
                return com.renvovik.trading.R.layout.item_supply_order_list_more;
            case "layout/activity_ll_forgot_password_setting_0":
                return com.renvovik.trading.R.layout.activity_ll_forgot_password_setting;
            case "layout/activity_comment_0":
                return com.renvovik.trading.R.layout.activity_comment;
            case "layout/activity_production_info_0":
                return com.renvovik.trading.R.layout.activity_production_info;
            case "layout/activity_phone_verification_0":
                return com.renvovik.trading.R.layout.activity_phone_verification;
            case "layout/item_add_img_0":
                return R.layout.item_add_img;
            case "layout/fragment_simple_list_0":
                return com.renvovik.trading.R.layout.fragment_simple_list;
            case "layout/include_resultlist_searchbar_0":
                return R.layout.include_resultlist_searchbar;
            case "layout/activity_my_wallet_0":
                return R.layout.activity_my_wallet;
            case "layout/activity_product_search_0":
                return com.renvovik.trading.R.layout.activity_product_search;
            case "layout/item_refund_capacity_order_detail_0":
                return com.renvovik.trading.R.layout.item_refund_capacity_order_detail;
            case "layout/fragment_my_provider_0":
                return com.renvovik.trading.R.layout.fragment_my_provider;
            case "layout/item_receive_order_offer_0":
                return com.renvovik.trading.R.layout.item_receive_order_offer;
            case "layout/activity_select_coupon_0":
                return com.renvovik.trading.R.layout.activity_select_coupon;
            case "layout/vh_item_spec_info_0":
                return com.renvovik.trading.R.layout.vh_item_spec_info;
            case "layout/popwindow_capacity_supply_commodity_manage_menu_0":
                return R.layout.popwindow_capacity_supply_commodity_manage_menu;
            case "layout/item_capacity_refund_order_more_0":
                return com.renvovik.trading.R.layout.item_capacity_refund_order_more;
            case "layout/alert_dialog_call_factory_phonenum_0":
                return com.renvovik.trading.R.layout.alert_dialog_call_factory_phonenum;
            case "layout/dialog_safe_password_0":
                return R.layout.dialog_safe_password;
            case "layout/activity_outbound_order_main_0":
                return com.renvovik.trading.R.layout.activity_outbound_order_main;
            case "layout/activity_return_capacity_goods_0":
                return com.renvovik.trading.R.layout.activity_return_capacity_goods;
            case "layout/item_message_center_0":
                return R.layout.item_message_center;
            case "layout/item_sales_return_0":
                return com.renvovik.trading.R.layout.item_sales_return;
            case "layout/activity_quote_0":
                return com.renvovik.trading.R.layout.activity_quote;
            case "layout/activity_index_search_0":
                return com.renvovik.trading.R.layout.activity_index_search;
            case "layout/head_main_fragment_crv_0":
                return com.renvovik.trading.R.layout.head_main_fragment_crv;
            case "layout/activity_search_0":
                return com.renvovik.trading.R.layout.activity_search;
            case "layout/coupon_usage_method_0":
                return R.layout.coupon_usage_method;
            case "layout/dialog_become_optimal_store_0":
                return R.layout.dialog_become_optimal_store;
            case "layout/dialog_pay_confirm_0":
                return R.layout.dialog_pay_confirm;
            case "layout/item_discount_month_day_0":
                return R.layout.item_discount_month_day;
            case "layout/activity_my_product_collection_0":
                return com.renvovik.trading.R.layout.activity_my_product_collection;
            case "layout/activity_publish_order_0":
                return com.renvovik.trading.R.layout.activity_publish_order;
            case "layout/activity_feedback_0":
                return R.layout.activity_feedback;
            case "layout/fragment_my_order_capacity_buyer_0":
                return com.renvovik.trading.R.layout.fragment_my_order_capacity_buyer;
            case "layout/activity_ll_retrieve_password_0":
                return com.renvovik.trading.R.layout.activity_ll_retrieve_password;
            case "layout/item_supply_order_list_one_0":
                return com.renvovik.trading.R.layout.item_supply_order_list_one;
            case "layout/activity_change_account_verify_0":
                return R.layout.activity_change_account_verify;
            case "layout/item_product_cat_parent_capacity_0":
                return com.renvovik.trading.R.layout.item_product_cat_parent_capacity;
            case "layout/dialog_pay_method_0":
                return R.layout.dialog_pay_method;
            case "layout/item_confirmdetail_0":
                return com.renvovik.trading.R.layout.item_confirmdetail;
            case "layout/activity_llbank_list_0":
                return com.renvovik.trading.R.layout.activity_llbank_list;
            case "layout/item_pickup_area_0":
                return com.renvovik.trading.R.layout.item_pickup_area;
            case "layout/item_my_coupon_0":
                return com.renvovik.trading.R.layout.item_my_coupon;
            case "layout/activity_appeal_0":
                return com.renvovik.trading.R.layout.activity_appeal;
            case "layout/fragment_outbound_order_detail_0":
                return com.renvovik.trading.R.layout.fragment_outbound_order_detail;
            case "layout/item_select_kinds_0":
                return R.layout.item_select_kinds;
            case "layout/activity_forget_password_0":
                return R.layout.activity_forget_password;
            case "layout/activity_main_0":
                // "layout/activity_main_0" returns com.renvovik.trading.R.layout.activity_main.
                // "layout/activity_main_index_0" returns the imported R constant.
                return com.renvovik.trading.R.layout.activity_main;
            case "layout/item_credit_repay_log_0":
                return R.layout.item_credit_repay_log;
            case "layout/item_order_list_more_capacity_0":
                return com.renvovik.trading.R.layout.item_order_list_more_capacity;
            case "layout/activity_graphic_edit_0":
                return R.layout.activity_graphic_edit;
            case "layout/activity_llreceipt_disbursement_statement_0":
                return com.renvovik.trading.R.layout.activity_llreceipt_disbursement_statement;
            case "layout/item_goods_0":
                return com.renvovik.trading.R.layout.item_goods;
            case "layout/include_wheel_area_0":
                return R.layout.include_wheel_area;
            case "layout/activity_test_fragment_0":
                return R.layout.activity_test_fragment;
            case "layout/activity_jushishadow_view_test_0":
                return com.renvovik.trading.R.layout.activity_jushishadow_view_test;
            case "layout/item_capacity_change_price_goods_0":
                return com.renvovik.trading.R.layout.item_capacity_change_price_goods;
            case "layout/item_llreceipt_disbursement_statement_0":
                return com.renvovik.trading.R.layout.item_llreceipt_disbursement_statement;
            case "layout/view_bottom_order_detail_0":
                return com.renvovik.trading.R.layout.view_bottom_order_detail;
            case "layout/item_change_price_goods_info_0":
                return com.renvovik.trading.R.layout.item_change_price_goods_info;
            case "layout/item_capacity_refund_order_one_0":
                return com.renvovik.trading.R.layout.item_capacity_refund_order_one;
            case "layout/activity_ll_resultok_0":
                return com.renvovik.trading.R.layout.activity_ll_resultok;
            case "layout/fragment_receive_order_0":
                return com.renvovik.trading.R.layout.fragment_receive_order;
            case "layout/activity_month_period_0":
                return R.layout.activity_month_period;
            case "layout/activity_re_select_coupon_0":
                return com.renvovik.trading.R.layout.activity_re_select_coupon;
            case "layout/dialog_input_pwd_0":
                return com.renvovik.trading.R.layout.dialog_input_pwd;
            case "layout/item_mine_tools_0":
                return com.renvovik.trading.R.layout.item_mine_tools;
            case "layout/activity_part_product_manage_0":
                // Returns the imported R constant. "layout/activity_product_manage_part_0" returns
                // the com.renvovik.trading.R constant for the layout with the reordered name.
                return R.layout.activity_part_product_manage;
            case "layout/activity_integrate_pay_0":
                return R.layout.activity_integrate_pay;
            case "layout/activity_find_password_0":
                return R.layout.activity_find_password;
            case "layout/activity_llregister_prefectinfo_0":
                return com.renvovik.trading.R.layout.activity_llregister_prefectinfo;
            case "layout/activity_ship_0":
                return com.renvovik.trading.R.layout.activity_ship;
            case "layout/activity_shop_select_0":
                return com.renvovik.trading.R.layout.activity_shop_select;
            case "layout/activity_repeatedly_pay_0":
                return R.layout.activity_repeatedly_pay;
            case "layout/head_out_bound_order_detail_0":
                return com.renvovik.trading.R.layout.head_out_bound_order_detail;
            case "layout/item_my_quoted_price_0":
                return com.renvovik.trading.R.layout.item_my_quoted_price;
            case "layout/item_searchresult_goods_list_0":
                return com.renvovik.trading.R.layout.item_searchresult_goods_list;
            case "layout/item_my_outbound_order_0":
                return com.renvovik.trading.R.layout.item_my_outbound_order;
            case "layout/item_index_main_0":
                return com.renvovik.trading.R.layout.item_index_main;
            case "layout/activity_supply_capacity_refund_order_detail_0":
                return com.renvovik.trading.R.layout.activity_supply_capacity_refund_order_detail;
            case "layout/activity_outbound_hot_order_0":
                return com.renvovik.trading.R.layout.activity_outbound_hot_order;
            case "layout/item_product_cat_sub_capacity_0":
                return com.renvovik.trading.R.layout.item_product_cat_sub_capacity;
            case "layout/item_my_business_circle_0":
                return R.layout.item_my_business_circle;
            case "layout/item_parts_category_select_child_0":
                return com.renvovik.trading.R.layout.item_parts_category_select_child;
            case "layout/item_pickup_ship_0":
                return com.renvovik.trading.R.layout.item_pickup_ship;
            case "layout/view_binding_test_0":
                return R.layout.view_binding_test;
            case "layout/activity_safe_code_change_0":
                return R.layout.activity_safe_code_change;
            case "layout/activity_comfirm_order_0":
                return com.renvovik.trading.R.layout.activity_comfirm_order;
            case "layout/fragment_my_order_three_0":
                return com.renvovik.trading.R.layout.fragment_my_order_three;
            case "layout/activity_llpackage_main_0":
                return com.renvovik.trading.R.layout.activity_llpackage_main;
            case "layout/item_returen_coupon_0":
                return com.renvovik.trading.R.layout.item_returen_coupon;
            case "layout/dialog_pay_wrapper_0":
                return R.layout.dialog_pay_wrapper;
            case "layout/activity_ll_bindcard_resultok_0":
                return com.renvovik.trading.R.layout.activity_ll_bindcard_resultok;
            case "layout/item_select_type_child_0":
                return com.renvovik.trading.R.layout.item_select_type_child;
            case "layout/item_add_img1_0":
                // "layout/item_add_img1_0" and "layout/item_add_img_0" are different strings under
                // exact matching. Each returns its own imported R constant and never the other's.
                return R.layout.item_add_img1;
            case "layout/item_capacity_grids_goods_0":
                return com.renvovik.trading.R.layout.item_capacity_grids_goods;
            case "layout/view_return_coupon_header_0":
                return com.renvovik.trading.R.layout.view_return_coupon_header;
            case "layout/activity_select_bank_0":
                return R.layout.activity_select_bank;
            case "layout/item_goods_account_0":
                return com.renvovik.trading.R.layout.item_goods_account;
            case "layout/dialog_pay_method_repeat_0":
                return R.layout.dialog_pay_method_repeat;
            case "layout/item_select_shop_title_0":
                return com.renvovik.trading.R.layout.item_select_shop_title;
            case "layout/activity_ll_password_setting_0":
                return com.renvovik.trading.R.layout.activity_ll_password_setting;
            case "layout/item_my_wallet_0":
                return R.layout.item_my_wallet;
            case "layout/item_user_img_0":
                return R.layout.item_user_img;
            case "layout/activity_credit_bill_list_0":
                return R.layout.activity_credit_bill_list;
            case "layout/activity_voice_message_list_0":
                return com.renvovik.trading.R.layout.activity_voice_message_list;
            case "layout/include_address_0":
                return R.layout.include_address;
            case "layout/item_material_title_0":
                return com.renvovik.trading.R.layout.item_material_title;
            case "layout/activity_pickup_select_0":
                return R.layout.activity_pickup_select;
            case "layout/dialog_shopcar_count_0":
                return com.renvovik.trading.R.layout.dialog_shopcar_count;
            case "layout/fragment_inquiry_0":
                return R.layout.fragment_inquiry;
            case "layout/activity_message_center_0":
                return R.layout.activity_message_center;
            case "layout/fragment_coupon_list_0":
                return R.layout.fragment_coupon_list;
            case "layout/include_wheel_curved_0":
                return R.layout.include_wheel_curved;
            case "layout/popupwindow_audio_0":
                return com.renvovik.trading.R.layout.popupwindow_audio;
            case "layout/fragment_outbound_order_0":
                return R.layout.fragment_outbound_order;
            case "layout/item_fractory_view_0":
                return com.renvovik.trading.R.layout.item_fractory_view;
            case "layout/activity_ll_bind_bankcard_0":
                return com.renvovik.trading.R.layout.activity_ll_bind_bankcard;
            case "layout/activity_capacity_appeal_0":
                return com.renvovik.trading.R.layout.activity_capacity_appeal;
            case "layout/activity_set_attribute_part_0":
                return com.renvovik.trading.R.layout.activity_set_attribute_part;
            case "layout/item_searchresult_goods_grids_0":
                return com.renvovik.trading.R.layout.item_searchresult_goods_grids;
            case "layout/item_history_credit_bill_0":
                return R.layout.item_history_credit_bill;
            case "layout/activity_my_business_circle_select_0":
                return R.layout.activity_my_business_circle_select;
            case "layout/item_capacity_category_parent_0":
                return com.renvovik.trading.R.layout.item_capacity_category_parent;
            case "layout/item_supply_order_list_more_capacity_0":
                return com.renvovik.trading.R.layout.item_supply_order_list_more_capacity;
            case "layout/activity_capacity_inquiry_detail_0":
                return com.renvovik.trading.R.layout.activity_capacity_inquiry_detail;
            case "layout/item_capacity_category_select_0":
                return com.renvovik.trading.R.layout.item_capacity_category_select;
            case "layout/activity_play_video_0":
                return com.renvovik.trading.R.layout.activity_play_video;
            case "layout/item_goods_small_0":
                return com.renvovik.trading.R.layout.item_goods_small;
            case "layout/view_double_textview_0":
                return R.layout.view_double_textview;
            case "layout/activity_complete_order_0":
                return com.renvovik.trading.R.layout.activity_complete_order;
            case "layout/activity_main_businnes_select_0":
                return R.layout.activity_main_businnes_select;
            case "layout/activity_discount_statistics_0":
                return R.layout.activity_discount_statistics;
            case "layout/fragment_capacity_main_0":
                return com.renvovik.trading.R.layout.fragment_capacity_main;
            case "layout/fragment_product_info_0":
                return com.renvovik.trading.R.layout.fragment_product_info;
            case "layout/filter_pannel_0":
                return R.layout.filter_pannel;
            case "layout/item_re_select_coupon_0":
                return com.renvovik.trading.R.layout.item_re_select_coupon;
            case "layout/activity_qr_code_0":
                return R.layout.activity_qr_code;
            case "layout/activity_capacity_setprice_store_0":
                return com.renvovik.trading.R.layout.activity_capacity_setprice_store;
            case "layout/activity_select_spec_0":
                return com.renvovik.trading.R.layout.activity_select_spec;
            case "layout/item_order_list_more_0":
                return com.renvovik.trading.R.layout.item_order_list_more;
            case "layout/view_search_history_0":
                return R.layout.view_search_history;
            case "layout/activity_order_detail_0":
                return com.renvovik.trading.R.layout.activity_order_detail;
            case "layout/activity_select_type_0":
                return com.renvovik.trading.R.layout.activity_select_type;
            case "layout/item_business_seller_button_0":
                return R.layout.item_business_seller_button;
            case "layout/activity_capacity_simple_switch_0":
                return com.renvovik.trading.R.layout.activity_capacity_simple_switch;
            case "layout/item_product_collection_0":
                return com.renvovik.trading.R.layout.item_product_collection;
            case "layout/activity_my_outbound_0":
                return com.renvovik.trading.R.layout.activity_my_outbound;
            case "layout/popwindow_product_manage_menu_0":
                return com.renvovik.trading.R.layout.popwindow_product_manage_menu;
            case "layout/item_material_select_0":
                // Returns the imported R constant. "layout/activity_material_select_0" and
                // "layout/item_outbound_material_select_0" return com.renvovik.trading.R
                // constants.
                return R.layout.item_material_select;
            case "layout/item_high_quality_suppliers_img_0":
                return com.renvovik.trading.R.layout.item_high_quality_suppliers_img;
            case "layout/item_index_hotstyle_0":
                return com.renvovik.trading.R.layout.item_index_hotstyle;
            case "layout/item_add_newfriend_list_0":
                return R.layout.item_add_newfriend_list;
            case "layout/item_ll_bankcard_info_0":
                return com.renvovik.trading.R.layout.item_ll_bankcard_info;
            case "layout/item_confirm_order_address_0":
                return R.layout.item_confirm_order_address;
            case "layout/activity_notice_type_0":
                return R.layout.activity_notice_type;
            case "layout/activity_seller_searchresult_0":
                return com.renvovik.trading.R.layout.activity_seller_searchresult;
            case "layout/include_add_image_title_0":
                return R.layout.include_add_image_title;
            case "layout/activity_safecode_setnext_0":
                return R.layout.activity_safecode_setnext;
            case "layout/activity_month_knot_0":
                return R.layout.activity_month_knot;
            case "layout/activity_add_or_edit_product_part_0":
                return com.renvovik.trading.R.layout.activity_add_or_edit_product_part;
            case "layout/item_category_parent_0":
                return com.renvovik.trading.R.layout.item_category_parent;
            case "layout/activity_safecode_setting_0":
                return R.layout.activity_safecode_setting;
            case "layout/activity_main_index_0":
                // Returns the imported R constant, in line with the getDataBinder case that binds
                // ActivityMainIndexBinding through R.
                return R.layout.activity_main_index;
            case "layout/item_order_detail_0":
                return com.renvovik.trading.R.layout.item_order_detail;
            case "layout/item_message_activity_0":
                return R.layout.item_message_activity;
            case "layout/activity_month_credit_0":
                return R.layout.activity_month_credit;
            case "layout/activity_hottheme_goods_activity_0":
                return com.renvovik.trading.R.layout.activity_hottheme_goods_activity;
            case "layout/item_select_bank_0":
                return R.layout.item_select_bank;
            case "layout/normal_dialog_0":
                return R.layout.normal_dialog;
            case "layout/item_index_capacity_categary_0":
                return com.renvovik.trading.R.layout.item_index_capacity_categary;
            case "layout/activity_capacity_change_price_0":
                return com.renvovik.trading.R.layout.activity_capacity_change_price;
            case "layout/fragment_factory_baseinfo_0":
                return com.renvovik.trading.R.layout.fragment_factory_baseinfo;
            case "layout/popupwindow_quote_scope_0":
                return com.renvovik.trading.R.layout.popupwindow_quote_scope;
            case "layout/activity_register_0":
                return R.layout.activity_register;
            case "layout/activity_business_search_0":
                return R.layout.activity_business_search;
            case "layout/item_outbound_material_select_0":
                return com.renvovik.trading.R.layout.item_outbound_material_select;
            case "layout/item_order_list_one_capacity_0":
                return com.renvovik.trading.R.layout.item_order_list_one_capacity;
            case "layout/item_credit_bill_detail_0":
                return R.layout.item_credit_bill_detail;
            case "layout/item_select_shop_content_0":
                return com.renvovik.trading.R.layout.item_select_shop_content;
            case "layout/item_part_product_manage_0":
                return com.renvovik.trading.R.layout.item_part_product_manage;
            case "layout/fragment_shopping_car_0":
                return com.renvovik.trading.R.layout.fragment_shopping_car;
            case "layout/activity_edit_outbound_order_0":
                return com.renvovik.trading.R.layout.activity_edit_outbound_order;
            case "layout/fragment_send_order_record_0":
                return com.renvovik.trading.R.layout.fragment_send_order_record;
            default:
                // 0 means no layout; Android assigns no resource the id 0. Passing this result to
                // getDataBinder hits its default case and returns null.
                return 0;
        }
    }

    /**
     * Returns the string stored at position localId in InnerBrLookup.sKeys. Any index outside the
     * array gives null instead of throwing. Examples: 0 gives "_all", 1 gives
     * "ActivityChangeAccountVerifyVM" and 6 gives "_checked". -1, or a value equal to the array
     * length, gives null.
     */
    String convertBrIdToString(int localId) {
        // The && short-circuits, so a negative localId is rejected before the array is read. The
        // strict < keeps localId == sKeys.length from causing ArrayIndexOutOfBoundsException.
        return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
    }

    /**
     * A static nested class that holds the name table. The JVM initializes it only when sKeys is
     * first read, which happens on the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * The position of each string is its id, so inserting or removing an entry shifts every
         * entry after it and changes what convertBrIdToString returns for those ids. Lookup is
         * exact and case-sensitive: "capacityindexVM" and "capacityindexvm", "viewModel" and
         * "viewmodel", and "btnNextState" and "btn_next_state" are separate entries at separate
         * positions.
         */
        static String[] sKeys = new String[]{"_all", "ActivityChangeAccountVerifyVM", "ProductKindsModel", "ResetPasswordVM", "SetPassWordModel", "SettingActivityVM", "_checked", "_id", "_index", "_score", "_source", "_type", "acceptStation", "addr", "addr_id", "address", "addressBean", "address_info", "allCategory", "all_amount", "all_number", "all_order_price", "all_sales_volume", "amount", "appeal_count", "appeal_explain", "appeal_img", "appeal_rate", "appeal_reason", "appeal_status", "appeal_time", "area", "areaName", "area_id", "article_id", "attr_info_self", "attr_info_system", "available_bal", "avatar", "avatar_l", "avatar_path", "back_card", "background", "balance", "bank", "bank_card", "bank_code", "bank_id", "bank_name", "bankname", "banner", "banner_type", "banner_value", "basic_status", "basic_status_name", "bean", "begin_time", "belong", "bids_count", "bids_success_count", "big_img", "biggoods", "bill", "bill_id", "billed", "bn", "btnNextState", "btn_complete_state", "btn_next_state", "business_coupon_sale", "business_license", "business_license_id", "buy_num", "buyer_id", "buyer_refund_count", "buyer_refund_rate", "capacity_order_data", "capacity_order_state", "capacity_product", "capacityindexVM", "capacityindexvm", "capital", "cardId", "cardType", "card_behind", "card_behind_id", "card_front", "card_front_id", "card_type", "cart_id", "cart_sort", "cash", "cashback_level_id", "cat_id", "cat_name", "category", "categoryId", "categoryName", "category_first", "category_id", "category_id_one", "category_id_three", "category_id_two", "category_name", "category_name_one", "category_name_three", "category_name_two", "category_second", "categorycapacity", "certificate", "change_amount", "change_types", "check_explain", "check_img", "check_reason", "check_time", "child", "claz_id", "clearIconVisible", "co_addr", "co_area", "co_phone", "collection", "color", "commision_amount", "commodity_id", "commodity_id_sort", "commodity_imgs", "commodity_name", "commodity_name_length", "company", "company_avatar", "company_name", "companyname", "complaint_explain", "complaint_imgs", "complaint_reason", "complaint_status", "cond", "conponinfos", "consignee", "consignee_address", "consignee_phone", "content", "cost", "cost_freight", "count", "count_edit", "coupon_id", "coupon_money", "coupon_num", "coupon_sale", "coupon_status", "coupons", "coupons_state", "create_time", "created", "created_time", "createtime", "credit", "credit_data", "credit_remark", "credit_sale", "credit_score", "credit_status", "creditcheck", "csi_id", "current_password_first", "current_password_second", "cvvma", "daily_output", "data", "data0", "data1", "databean", "dataitem", "dataitemparts", "day_sales_volume", "deadline", "decrease", "def_addr", "delivery_cycle", "delivery_overdue", "delivery_time", "deputy", "desc_score", "description", "detail", "detail_desc", "disabled", "discount", "dispatching_amount", "dispatching_type", "district", "district_id", "done_count", "done_credit_sale", "done_order", "edit_name", "edit_stock", "employee_no", "employees", "end_number", "end_time", "endtime", "environment", "established", "explain", "fabulous_sum", "factoryPic_status", "factoryPic_status_name", "factory_img_ids", "filterbean", "findpasswordVM", "first_amount", "first_number", "first_price", "follow", "forcerefundtime", "freeze_funds", "freeze_num", "frogetpasswordVM", "front_card", "goodSsearchRetVM", "good_sum", "good_tag_name", "goods", "goods_amount", "goods_data", "goods_freight_amount", "goods_id", "goods_imgs", "goods_name", "goods_price", "goods_sold", "goods_title", "goods_type", "goods_unit", "goodscategory", "goodsname", "has_self_sku", "history", "hname", "hotrecommond", "icon", "id", "idCard", "ident", "identify", "identify_back_img", "identify_back_thumb", "identify_front_img", "identify_front_thumb", "imageId", "imageUrl", "image_data_id", "image_url", "img", "img1", "img2", "img3", "img4", "img_src", "img_url", "imgres", "imgs", "imgs_ids", "imgs_l", "imgs_ll", "imgs_s", "imgs_ss", "indexMainVM", "info", "info_count", "info_list", "instruction", "instructions", "invitecode", "inviter_id", "invoice_code", "invoice_name", "ious_balance", "isSupply", "is_Asc", "is_Checked", "is_Deploy", "is_Grid", "is_Select", "is_Selected", "is_activity", "is_alipay", "is_allow", "is_bankpay", "is_buyer", "is_capacity_buyer", "is_capacity_provider", "is_ccbpay", "is_check", "is_checked", "is_choose", "is_defult", "is_edit", "is_fabulous", "is_giving", "is_ious", "is_ladderprice", "is_last", "is_monthly", "is_morepay", "is_multi", "is_need_selfsend", "is_provider", "is_public", "is_read", "is_release", "is_select", "is_select_edit", "is_self", "is_showFilterPannel", "is_sku", "is_sku_unused", "is_special", "is_step", "is_step_data", "is_superimposed", "is_unionpay", "is_used", "is_weihuo", "item", "item_check", "item_id", "item_img", "item_info", "item_list", "item_name", "item_status", "itemtype", "iv_has_lost_visiable", "judge_score", "jump", "jump_page", "key", "keyword", "l_ident", "ladderStep", "ladderprice", "level_name", "license_type", "link", "link_url", "list", "list_info", "location", "log", "log_data", "loginFragmentVM", "login_account", "loginverifyvm", "logisticCode", "logistics_score", "mItemType", "m_ident", "malice_release", "material", "materialName", "member_id", "member_name", "member_phone", "message_read_state", "message_sum", "message_time", "minetool", "mobile", "model", "module", "module_data", "module_type", "money", "monthCredit", "more", "morethannumber", "msg_img", "msg_url", "name", "name_length", "need_pic", "new_send_order", "nickname", "no_agree", "no_idcard", "no_ship_order_num", "not_paid_num", "not_repayment", "note", "num", "number", "numbers", "nums", "obj", "off_shelves_time", "oid_job", "old_amount", "old_good_amount", "old_password", "old_price", "on_sale_time", "one_price", "one_store", "op_type", "order", "orderOffer", "orderOffer_id", "order_amount", "order_buyer_order_id", "order_id", "order_info", "order_items", "order_log", "order_money", "order_service_amount", "order_status", "order_status_name", "order_type", "otherspecification_values", "out_amount", "ownerphone", "p", "page", "page_count", "paid", "paid_amount", "params", "parent", "parent_id", "part_order_data", "part_order_state", "partsResult", "partsgoods", "password", "passwordOne", "passwordRepeat", "pay_amount", "pay_method", "pay_money", "pay_status", "pay_type", "payment", "period", "phone", "phone_system", "phonenumber", "pic", "pic_id", "pic_ids", "pickupPoint", "pinyin", "place", "platform_coupon", "platform_type", "plus_or_minus", "point", "points", "popularstyle", "position", "price", "priceMax", "priceMin", "produce_status", "produce_status_name", "product", "productResult", "productSales", "product_amount", "product_amount_noyunfei", "product_id", "product_img", "product_list", "product_num", "product_type_id", "prop", "protocol_state", "protocol_type", "provider_amount", "provider_id", "provider_refund_count", "provider_refund_rate", "province", "purchase_num", "purse", "qrganization_code", "qrganization_code_id", "qualification_status", "qualification_status_name", "quality_grade", "quoteData", "range", "ration", "re", "read", "ready_status", "real_name", "reason", "receiver_id", "recoupon_data", "recoupon_month", "reference_id", "reference_sn", "refund_amount", "refund_count", "refund_explain", "refund_img", "refund_num", "refund_number", "refund_order", "refund_order_status", "refund_rate", "refund_reason", "refund_status", "refundlog_explain", "refundlog_imgs", "refundlog_reason", "refunds_time", "refundtime", "register", "registerSecondVM", "relation_id", "remain", "remaining_repayments", "remaining_time", "remark", "renege_count", "repayment_log", "repayment_num", "repeatpassword", "resid", "s_ident", "sale_type", "sales_type", "scene_title", "searchField", "searchType", "search_content", "search_id", "searchbar", "searchorder_bought_count", "searchorder_count", "second_number", "second_number_start", "second_price", "sent_time", "service_id", "service_score", "shape", "ship_num", "ship_status", "shipperName", "shk_id", "shop_coupon", "shopid", "shopname", "show", "shrinkUp", "since_address", "since_contact", "since_tel", "size", "skilled", "sku", "sku_cost", "sku_count", "sku_img", "sku_list", "sku_price", "sku_product_id", "sku_product_text", "sku_sum", "slidelargemodule", "small_img", "snv_is_visiable", "social_credit_code_license", "social_credit_code_license_id", "sold", "sold_orders_number", "sort", "sortType", "spec", "spec_info", "spec_info_self", "specification_info", "specification_values", "spend_money", "start_num", "start_number", "starttime", "state", "status", "status_message", "statusvalue", "stock", "store", "store_num", "sum_total", "supplier_id", "tag", "tag_name", "tags", "tax_registration", "tax_registration_id", "telphone", "temp_price", "texType", "theme", "third_price", "thumbnail_pic", "title", "toolStatusText", "toolname", "total_credit", "total_price", "total_repayment", "total_spending", "transaction", "trusteeship_funds", "trusteeship_order_id", "tv_identify_clickable", "tv_identify_text", "two_category_id", "type", "typeName", "type_id", "type_name", "type_name_first", "type_name_second", "undone_count", "undone_credit_sale", "undone_order", "unit", "unit_price", "unpay_money", "unread", "unread_count", "update_time", "url", "use_credit", "usecoupon", "usecredit", "username", "validity", "validity_time", "value", "verify_status", "viewModel", "view_num", "viewmodel", "views", "vip_level", "vm", "vol", "wallet_balance", "will_comment_order", "will_pay_order", "will_recieve_order", "will_send_order", "workshop_area", "zip"};
    }
}
