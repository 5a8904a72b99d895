/*
 * Event objects for an Rx-based bus, each with an int type code and an optional sender. Nested
 * subclasses group the codes by category. Each has a VALUE that is a multiple of 100, and each of
 * its own codes lies between VALUE+1 and VALUE+99, with NullEvent at 0. A subclass built with no
 * arguments starts with type equal to its VALUE, and finer codes reach type only through setType
 * or the int constructors.
 */
package com.renvovik.commonlib.rxbus;

public class RxEvent {

    /**
     * Built once at class load and shared. Because type and sender are public and mutable, a
     * change made through one of these constants is seen by every holder of it. LLEvent,
     * HotFixEvent and OutBoundOrderEvent have no shared instance here and must be created with
     * new.
     */
    public static final NullEvent NULL = new NullEvent();
    public static final UserEvent USER = new UserEvent();
    public static final OrderEvent ORDER = new OrderEvent();
    public static final AccountEvent ACCOUNT = new AccountEvent();
    public static final NoticeEvent NOTICE = new NoticeEvent();
    public static final LruEvent LRU = new LruEvent();
    public static final CouponEvent COUPON = new CouponEvent();
    public static final InquiryEvent INQUIRY = new InquiryEvent();
    public static final ProductEvent PRODUCT = new ProductEvent();
    public static final FriendEvent FRIEND = new FriendEvent();
    public static final RefundEvent REFUND = new RefundEvent();
    public static final ServiceEvent SERVICE = new ServiceEvent();
    public static final HtmlEvent HTML = new HtmlEvent();
    public static final JumpEvent JUMP = new JumpEvent();
    public static final ActivityEvent ACTIVITY = new ActivityEvent();
    public static final AlipayEvent ALIPAY = new AlipayEvent();
    public static final FinanceEvent FINANCE = new FinanceEvent();
    public static final CCBEvent CCB = new CCBEvent();

    /**
     * Default 0 equals NullEvent.VALUE, so an event from the no-arg constructor carries the null
     * code.
     */
    public int type = 0;

    /**
     * Stays null unless set by the two-argument constructor or setSender, and toString leaves it
     * out.
     */
    public Object sender = null;

    public RxEvent() {
    }

    /**
     * Sets the code only; sender stays null.
     */
    public RxEvent(int type) {
        this.type = type;
    }


    public RxEvent(int type, Object sender) {
        this.type = type;
        this.sender = sender;
    }

    public int getType() {
        return type;
    }

    /**
     * Takes any int without a range check, including a code from another category's block.
     */
    public void setType(int type) {
        this.type = type;
    }

    public Object getSender() {
        return sender;
    }

    public void setSender(Object sender) {
        this.sender = sender;
    }

    @Override
    public String toString() {
        // Prints only the code, so a fresh OrderEvent shows "event type:100" until setType changes
        // it.
        return "event type:" + type;
    }

    /**
     * Unlike the other subclasses it also takes any code, so new NullEvent(105) is still a
     * NullEvent but carries 105.
     */
    public static class NullEvent extends RxEvent {
        public static final int VALUE = 0;

        public NullEvent() {
            super(VALUE);
        }

        public NullEvent(int type) {
            super(type);
        }
    }

    /**
     * Order codes fill 101 to 128 and are not in numeric order: HAS_SELECT_COUPON, 126, is listed
     * after REFRESH, 105, and 124 is unassigned. Names such as REFRESH and CLEA_SEARCH recur in
     * other classes with other values, so they must be read qualified by class.
     */
    public static class OrderEvent extends RxEvent {

        public static final int VALUE = 100;
        public static final int CHANGE_PRICE = 101;
        public static final int HAS_PAY = 102;
        public static final int HAS_DISPATCH = 103;
        public static final int CANCEL_ORDER = 104;
        public static final int REFRESH = 105;
        public static final int HAS_SELECT_COUPON = 126;
        public static final int CLEA_SEARCH = 106;
        public static final int RE_SEARCH = 107;
        public static final int HAS_RECEIVE = 108;
        public static final int NUMBER_REFRESH = 109;
        public static final int COMMENT = 110;
        public static final int APPEND_COMMENT = 111;
        public static final int ORDER_SUCCESS = 112;
        public static final int HAS_MULT_PAY = 113;
        public static final int HAS_UNION_PAY = 114;
        public static final int HAS_ACCOUNT_PAY = 115;
        public static final int HAS_CREDIT_PAY = 115;
        public static final int HAS_TRUNCK = 116;
        public static final int APPLY_REFUND = 117;
        public static final int AGREE_ORDER = 118;
        public static final int HAS_LINE_PAY = 119;
        public static final int HAS_P2P_PAY = 120;
        public static final int NEW_INTENT = 121;
        public static final int HAS_IOUS_PAY = 122;
        public static final int BUY_AGAIN = 123;
        public static final int HAS_REPEAT_PAY = 125;
        public static final int GO_LIST = 127;
        public static final int COLSE_CURRENT_ACTIVITY = 127;
        public static final int HAS_PREPAREPAY = 128;

        public OrderEvent() {
            super(VALUE);
        }
    }

    /**
     * The account category takes type 200, with codes 201 to 204 inside that block.
     */
    public static class AccountEvent extends RxEvent {

        public static final int VALUE = 200;
        public static final int HAS_PAY = 201;
        public static final int CLEA_SEARCH = 202;
        public static final int RE_SEARCH = 203;
        public static final int APPLY_DELAY = 204;

        public AccountEvent() {
            super(VALUE);
        }
    }

    /**
     * Notice codes run from 301 to 306. NoticeEvent.REFRESH is 304, not the order value 105.
     */
    public static class NoticeEvent extends RxEvent {
        public static final int VALUE = 300;
        public static final int HAS_READ = 301;
        public static final int NEW_NOTICE = 302;
        public static final int RONGYU_NOTICE = 303;
        public static final int REFRESH = 304;
        public static final int REFRESH_REALTIME = 305;
        public static final int PUSH_MESSAGE = 306;

        public NoticeEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes 401 to 409 follow VALUE 400 one by one with no gaps.
     */
    public static class LruEvent extends RxEvent {

        public static final int VALUE = 400;
        public static final int RE_LOGIN = 401;
        public static final int LOGIN_SUCCESS = 402;
        public static final int LOGIN_FAILED = 403;
        public static final int LOGIN_OUT = 404;
        public static final int LOGIN_CANCEL = 405;
        public static final int LOGIN_CHANGE = 406;
        public static final int REGISTER_SUCCESS = 407;
        public static final int LOGIN_VERIFY_SUCCESS = 408;
        public static final int LOGIN_WEXIN = 409;

        public LruEvent() {
            super(VALUE);
        }
    }

    /**
     * The coupon category has only two codes, 501 and 502, above its VALUE of 500.
     */
    public static class CouponEvent extends RxEvent {
        public static final int VALUE = 500;
        public static final int GEIVE_SUCCESS = 501;
        public static final int REFERSH = 502;

        public CouponEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes 601 to 606 stay inside the 600 block that the no-arg instance reports.
     */
    public static class InquiryEvent extends RxEvent {
        public static final int VALUE = 600;
        public static final int INQUORY_SUCCESS = 601;
        public static final int BID_SUCCESS = 602;
        public static final int FINISH = 603;
        public static final int INQUORY_QUIT = 604;
        public static final int INQUORY_READ = 605;
        public static final int CAPACITY_INQUORY_SUCCESS = 606;

        public InquiryEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes span 701 to 709, but EDIT_DETAIL_REFRESH, 708, is declared before
     * TITLE_KEYWORDS_REFRESH, 707, so declaration order does not match numeric order.
     */
    public static class ProductEvent extends RxEvent {
        public static final int VALUE = 700;
        public static final int PUBLIC_REFRESH = 701;
        public static final int DEPOT_REFRESH = 702;
        public static final int OPERATE_REFRESH = 703;
        public static final int OPERATES_REFRESH = 704;
        public static final int NUMBER_REFRESH = 705;
        public static final int EDIT_REFRESH = 706;
        public static final int EDIT_DETAIL_REFRESH = 708;
        public static final int TITLE_KEYWORDS_REFRESH = 707;
        public static final int CURRENT_TAB = 709;

        public ProductEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes 801 to 804 sit directly above VALUE 800.
     */
    public static class FriendEvent extends RxEvent {
        public static final int VALUE = 800;
        public static final int FOLLOW = 801;
        public static final int UNFOLLOW = 802;
        public static final int MONTH = 803;
        public static final int MONTH_PAY = 804;

        public FriendEvent() {
            super(VALUE);
        }
    }

    /**
     * Refund codes start at 913 rather than 901 and end at 920, still inside the 900 block.
     * APPLY_REFUND here is 914, while OrderEvent.APPLY_REFUND is 117.
     */
    public static class RefundEvent extends RxEvent {
        public static final int VALUE = 900;
        public static final int APPEAL = 913;
        public static final int APPLY_REFUND = 914;
        public static final int RECEIVE_REFUND_GOODS = 915;
        public static final int AGREEN_REFUND = 916;
        public static final int REFUSE_REFUND = 917;
        public static final int PLEASE_REFUND_GOODS = 918;
        public static final int HAS_DISPATCH_REFUND = 919;
        public static final int CANCEL_REFUND = 920;

        public RefundEvent() {
            super(VALUE);
        }
    }

    /**
     * The service category starts at 1000, with codes 1001 to 1003. ServiceEvent.REFRESH is 1001.
     */
    public static class ServiceEvent extends RxEvent {
        public static final int VALUE = 1000;
        public static final int REFRESH = 1001;
        public static final int APPLY_DISTRIBUTION = 1002;
        public static final int APPLY_TRUCK = 1003;

        public ServiceEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes 1101 to 1106. FOLLOW here is 1104, while FriendEvent.FOLLOW is 801.
     */
    public static class HtmlEvent extends RxEvent {
        public static final int VALUE = 1100;
        public static final int REFRESH = 1101;
        public static final int SHARE = 1102;
        public static final int SHARE_SUCCESS = 1103;
        public static final int FOLLOW = 1104;
        public static final int REFRESH_SHOPPING_CART_PART = 1105;
        public static final int REFRESH_SHOPPING_RECOMMEND = 1106;

        public HtmlEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes 1201 to 1208. JUMP, 1201, is distinct from the category value 1200 that a new
     * JumpEvent carries.
     */
    public static class JumpEvent extends RxEvent {
        public static final int VALUE = 1200;
        public static final int JUMP = 1201;
        public static final int JUMP_SKU = 1202;
        public static final int JUMP_SKU_SALING = 1203;
        public static final int JUMP_MAIN_3D = 1204;
        public static final int JUMP_MAIN_3D_BACK = 1205;
        public static final int JUMP_MAIN_ACTIVITY = 1206;
        public static final int LAUNCH_FINISH = 1207;
        public static final int XIMU_OPEN_APPLY_FINISH = 1208;

        public JumpEvent() {
            super(VALUE);
        }
    }

    /**
     * The no-arg instance reports 1300, with codes 1301 to 1304.
     */
    public static class UserEvent extends RxEvent {
        public static final int VALUE = 1300;
        public static final int CHANGE_HEAD_IMAGE = 1301;
        public static final int CHANGE_MODE = 1302;
        public static final int FOR_OPENING = 1303;
        public static final int BECOME_OPTIMAL_STORE = 1304;

        public UserEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes 1401 and 1402 sit above VALUE 1400.
     */
    public static class AlipayEvent extends RxEvent {
        public static final int VALUE = 1400;
        public static final int AFTER_PAY = 1401;
        public static final int AFTER_CHECK = 1402;

        public AlipayEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes 1501 and 1502 sit above VALUE 1500.
     */
    public static class FinanceEvent extends RxEvent {
        public static final int VALUE = 1500;
        public static final int RETURN_SUCCESS = 1501;
        public static final int RETURN_HAS_OK = 1502;

        public FinanceEvent() {
            super(VALUE);
        }
    }

    /**
     * A single code, 1601, sits above VALUE 1600.
     */
    public static class ActivityEvent extends RxEvent {
        public static final int VALUE = 1600;
        public static final int TO_FINISH = 1601;

        public ActivityEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes 1701 to 1703. OK, 1701, is a code and not the category value 1700.
     */
    public static class CCBEvent extends RxEvent {
        public static final int VALUE = 1700;
        public static final int OK = 1701;
        public static final int CANCEL = 1702;
        public static final int FAILED = 1703;

        public CCBEvent() {
            super(VALUE);
        }
    }

    /**
     * Codes 1801 to 1806. It has no shared constant in RxEvent.
     */
    public static class LLEvent extends RxEvent {
        public static final int VALUE = 1800;
        public static final int OPEN_ACCOUNT = 1801;
        public static final int OPEN_RENVOVIK_ACCOUNT = 1802;
        public static final int UNBUNDLE_HAS_NO_CARD = 1803;
        public static final int RECHARGE = 1804;
        public static final int WITHDRAW = 1805;
        public static final int IDENTIFY = 1806;

        public LLEvent() {
            super(VALUE);
        }
    }

    /**
     * A single code, 1901, and no shared constant in RxEvent.
     */
    public static class HotFixEvent extends RxEvent {
        public static final int VALUE = 1900;
        public static final int RESTART = 1901;

        public HotFixEvent() {
            super(VALUE);
        }
    }

    /**
     * The highest block, 2000, with codes 2001 and 2002 and no shared constant in RxEvent.
     */
    public static class OutBoundOrderEvent extends RxEvent{
        public static final int VALUE = 2000;
        public static final int GOTO_OUT_BOUND_ORDER = 2001;
        public static final int PUBLISH_ORDER_SUCCESS = 2002;

        public OutBoundOrderEvent() {
            super(VALUE);
        }
    }
}
