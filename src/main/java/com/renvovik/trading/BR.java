/*
 * Gives each of 665 names its own int id, from 0 for _all up to 664 for zip, as public static
 * final fields of a class with no methods and no mutable state. Each value equals the field's
 * position in the listing counted from zero. After _all, the names follow character-code order, so
 * an uppercase letter or an underscore sorts ahead of any lowercase letter at the same place.
 * Every field is a compile-time constant, so other classes copy the numbers into their own code
 * when compiled and look nothing up here at run time.
 */
package com.renvovik.trading;

/**
 * The class holds only static constants and declares no constructor, so Java supplies a public
 * no-argument one. An instance would carry no data, and every use goes through the class name, as
 * in BR.amount. Nothing in the class checks that the values stay distinct or contiguous. Each
 * value is a written literal, not computed, so keeping that pattern is up to whoever edits the
 * list.
 */
public class BR {
    /**
     * _all is the only field equal to zero, so a zero id never matches any other name here, and
     * every other field is at least 1. Because the fields are constant variables, they can serve
     * as case labels in a switch over an int id. The compiler rejects a switch that lists two of
     * them with the same value, which guards against accidental duplicates there.
     */
    public static final int _all = 0;
    /**
     * Capitalized names sit between _all and _checked because uppercase letters (codes 65 to 90)
     * sort before the underscore (95), which sorts before lowercase letters (97 to 122). So
     * ActivityChangeAccountVerifyVM gets 1, while _checked, an underscore name, gets 6.
     */
    public static final int ActivityChangeAccountVerifyVM = 1;
    public static final int ProductKindsModel = 2;
    public static final int ResetPasswordVM = 3;
    /**
     * Within the capitalized group, SetPassWordModel (4) precedes SettingActivityVM (5): both
     * start with Set, then uppercase P (80) sorts before lowercase t (116).
     */
    public static final int SetPassWordModel = 4;
    public static final int SettingActivityVM = 5;
    /**
     * _checked (6) is distinct from both is_Checked (284) and is_checked (298). Code that uses the
     * wrong one of these three names still compiles, because all are valid ints, but it refers to
     * a different id.
     */
    public static final int _checked = 6;
    public static final int _id = 7;
    public static final int _index = 8;
    public static final int _score = 9;
    public static final int _source = 10;
    public static final int _type = 11;
    public static final int acceptStation = 12;
    public static final int addr = 13;
    /**
     * Ordering example: addr is 13, addr_id is 14 and address is 15. After the shared prefix addr,
     * the name with nothing left sorts first, and then the underscore (95) sorts before the letter
     * e (101).
     */
    public static final int addr_id = 14;
    public static final int address = 15;
    public static final int addressBean = 16;
    public static final int address_info = 17;
    public static final int allCategory = 18;
    public static final int all_amount = 19;
    public static final int all_number = 20;
    public static final int all_order_price = 21;
    public static final int all_sales_volume = 22;
    public static final int amount = 23;
    /**
     * Inserting a new name in its sorted place keeps value equal to position only if every later
     * field is raised by one. For example, a name placed between amount (23) and appeal_count (24)
     * would take 24, and zip would move from 664 to 665. Deleting a field leaves a gap unless the
     * later values are lowered.
     */
    public static final int appeal_count = 24;
    public static final int appeal_explain = 25;
    public static final int appeal_img = 26;
    public static final int appeal_rate = 27;
    public static final int appeal_reason = 28;
    public static final int appeal_status = 29;
    public static final int appeal_time = 30;
    public static final int area = 31;
    public static final int areaName = 32;
    public static final int area_id = 33;
    public static final int article_id = 34;
    public static final int attr_info_self = 35;
    public static final int attr_info_system = 36;
    public static final int available_bal = 37;
    public static final int avatar = 38;
    public static final int avatar_l = 39;
    public static final int avatar_path = 40;
    public static final int back_card = 41;
    public static final int background = 42;
    public static final int balance = 43;
    public static final int bank = 44;
    public static final int bank_card = 45;
    public static final int bank_code = 46;
    public static final int bank_id = 47;
    /**
     * bank_name (48) precedes bankname (49) because the underscore (95) sorts before the letter n
     * (110). The two names differ only by that underscore, yet they carry different ids.
     */
    public static final int bank_name = 48;
    public static final int bankname = 49;
    public static final int banner = 50;
    public static final int banner_type = 51;
    public static final int banner_value = 52;
    public static final int basic_status = 53;
    public static final int basic_status_name = 54;
    public static final int bean = 55;
    public static final int begin_time = 56;
    public static final int belong = 57;
    public static final int bids_count = 58;
    public static final int bids_success_count = 59;
    public static final int big_img = 60;
    public static final int biggoods = 61;
    public static final int bill = 62;
    public static final int bill_id = 63;
    public static final int billed = 64;
    public static final int bn = 65;
    /**
     * btnNextState (66), btn_complete_state (67) and btn_next_state (68) are three distinct ids.
     * The first sorts ahead because uppercase N (78) precedes the underscore (95) at the fourth
     * character.
     */
    public static final int btnNextState = 66;
    public static final int btn_complete_state = 67;
    public static final int btn_next_state = 68;
    public static final int business_coupon_sale = 69;
    public static final int business_license = 70;
    public static final int business_license_id = 71;
    public static final int buy_num = 72;
    public static final int buyer_id = 73;
    public static final int buyer_refund_count = 74;
    public static final int buyer_refund_rate = 75;
    public static final int capacity_order_data = 76;
    public static final int capacity_order_state = 77;
    public static final int capacity_product = 78;
    /**
     * capacityindexVM (79) and capacityindexvm (80) differ only in letter case. V (86) sorts
     * before v (118), and because the ids are plain ints the two never compare equal.
     */
    public static final int capacityindexVM = 79;
    public static final int capacityindexvm = 80;
    public static final int capital = 81;
    public static final int cardId = 82;
    public static final int cardType = 83;
    public static final int card_behind = 84;
    public static final int card_behind_id = 85;
    public static final int card_front = 86;
    public static final int card_front_id = 87;
    public static final int card_type = 88;
    public static final int cart_id = 89;
    public static final int cart_sort = 90;
    public static final int cash = 91;
    public static final int cashback_level_id = 92;
    public static final int cat_id = 93;
    public static final int cat_name = 94;
    public static final int category = 95;
    public static final int categoryId = 96;
    public static final int categoryName = 97;
    public static final int category_first = 98;
    /**
     * category_id is 99, and its suffixed forms follow as _one 100, _three 101 and _two 102. The
     * order goes by spelling, not by the number a suffix spells out, so three comes before two.
     */
    public static final int category_id = 99;
    public static final int category_id_one = 100;
    public static final int category_id_three = 101;
    public static final int category_id_two = 102;
    public static final int category_name = 103;
    public static final int category_name_one = 104;
    public static final int category_name_three = 105;
    public static final int category_name_two = 106;
    public static final int category_second = 107;
    public static final int categorycapacity = 108;
    public static final int certificate = 109;
    public static final int change_amount = 110;
    public static final int change_types = 111;
    public static final int check_explain = 112;
    public static final int check_img = 113;
    public static final int check_reason = 114;
    public static final int check_time = 115;
    public static final int child = 116;
    public static final int claz_id = 117;
    public static final int clearIconVisible = 118;
    public static final int co_addr = 119;
    public static final int co_area = 120;
    public static final int co_phone = 121;
    public static final int collection = 122;
    public static final int color = 123;
    public static final int commision_amount = 124;
    public static final int commodity_id = 125;
    public static final int commodity_id_sort = 126;
    /**
     * company_name (132) and companyname (133) repeat the underscore-before-letter rule seen with
     * bank_name and bankname, leaving two separate ids for nearly identical text.
     */
    public static final int commodity_imgs = 127;
    public static final int commodity_name = 128;
    public static final int commodity_name_length = 129;
    public static final int company = 130;
    public static final int company_avatar = 131;
    public static final int company_name = 132;
    public static final int companyname = 133;
    public static final int complaint_explain = 134;
    public static final int complaint_imgs = 135;
    public static final int complaint_reason = 136;
    public static final int complaint_status = 137;
    public static final int cond = 138;
    public static final int conponinfos = 139;
    public static final int consignee = 140;
    public static final int consignee_address = 141;
    public static final int consignee_phone = 142;
    public static final int content = 143;
    public static final int cost = 144;
    public static final int cost_freight = 145;
    public static final int count = 146;
    public static final int count_edit = 147;
    public static final int coupon_id = 148;
    public static final int coupon_money = 149;
    public static final int coupon_num = 150;
    public static final int coupon_sale = 151;
    public static final int coupon_status = 152;
    public static final int coupons = 153;
    public static final int coupons_state = 154;
    /**
     * create_time (155), created (156), created_time (157) and createtime (158) all share the
     * prefix create. The seventh character then decides the order: underscore (95), then d (100),
     * then t (116). Where created is a prefix of created_time, the shorter name comes first.
     */
    public static final int create_time = 155;
    public static final int created = 156;
    public static final int created_time = 157;
    public static final int createtime = 158;
    public static final int credit = 159;
    public static final int credit_data = 160;
    public static final int credit_remark = 161;
    public static final int credit_sale = 162;
    public static final int credit_score = 163;
    public static final int credit_status = 164;
    public static final int creditcheck = 165;
    public static final int csi_id = 166;
    public static final int current_password_first = 167;
    public static final int current_password_second = 168;
    public static final int cvvma = 169;
    public static final int daily_output = 170;
    /**
     * data is 171, data0 is 172, data1 is 173 and databean is 174. A name that is a prefix of
     * another comes first, and digits (48 to 57) sort before letters.
     */
    public static final int data = 171;
    public static final int data0 = 172;
    public static final int data1 = 173;
    public static final int databean = 174;
    public static final int dataitem = 175;
    public static final int dataitemparts = 176;
    public static final int day_sales_volume = 177;
    public static final int deadline = 178;
    public static final int decrease = 179;
    public static final int def_addr = 180;
    public static final int delivery_cycle = 181;
    public static final int delivery_overdue = 182;
    public static final int delivery_time = 183;
    public static final int deputy = 184;
    public static final int desc_score = 185;
    public static final int description = 186;
    public static final int detail = 187;
    public static final int detail_desc = 188;
    public static final int disabled = 189;
    public static final int discount = 190;
    public static final int dispatching_amount = 191;
    public static final int dispatching_type = 192;
    public static final int district = 193;
    public static final int district_id = 194;
    public static final int done_count = 195;
    public static final int done_credit_sale = 196;
    public static final int done_order = 197;
    public static final int edit_name = 198;
    public static final int edit_stock = 199;
    public static final int employee_no = 200;
    public static final int employees = 201;
    public static final int end_number = 202;
    public static final int end_time = 203;
    public static final int endtime = 204;
    public static final int environment = 205;
    public static final int established = 206;
    public static final int explain = 207;
    public static final int fabulous_sum = 208;
    public static final int factoryPic_status = 209;
    public static final int factoryPic_status_name = 210;
    public static final int factory_img_ids = 211;
    public static final int filterbean = 212;
    public static final int findpasswordVM = 213;
    public static final int first_amount = 214;
    public static final int first_number = 215;
    public static final int first_price = 216;
    public static final int follow = 217;
    public static final int forcerefundtime = 218;
    public static final int freeze_funds = 219;
    public static final int freeze_num = 220;
    public static final int frogetpasswordVM = 221;
    public static final int front_card = 222;
    public static final int goodSsearchRetVM = 223;
    public static final int good_sum = 224;
    public static final int good_tag_name = 225;
    public static final int goods = 226;
    public static final int goods_amount = 227;
    public static final int goods_data = 228;
    public static final int goods_freight_amount = 229;
    public static final int goods_id = 230;
    public static final int goods_imgs = 231;
    public static final int goods_name = 232;
    public static final int goods_price = 233;
    public static final int goods_sold = 234;
    public static final int goods_title = 235;
    public static final int goods_type = 236;
    public static final int goods_unit = 237;
    public static final int goodscategory = 238;
    public static final int goodsname = 239;
    public static final int has_self_sku = 240;
    public static final int history = 241;
    public static final int hname = 242;
    public static final int hotrecommond = 243;
    public static final int icon = 244;
    /**
     * id (245), idCard (246), ident (247) and identify (248) show the same prefix rule plus case
     * order: uppercase C (67) precedes lowercase e (101) at the third character.
     */
    public static final int id = 245;
    public static final int idCard = 246;
    public static final int ident = 247;
    public static final int identify = 248;
    public static final int identify_back_img = 249;
    public static final int identify_back_thumb = 250;
    public static final int identify_front_img = 251;
    public static final int identify_front_thumb = 252;
    public static final int imageId = 253;
    public static final int imageUrl = 254;
    public static final int image_data_id = 255;
    public static final int image_url = 256;
    /**
     * img (257) is followed by img1 through img4 (258 to 261), then img_src (262), img_url (263)
     * and imgres (264). At the fourth character, digits come first, then the underscore, then
     * lowercase letters.
     */
    public static final int img = 257;
    public static final int img1 = 258;
    public static final int img2 = 259;
    public static final int img3 = 260;
    public static final int img4 = 261;
    public static final int img_src = 262;
    public static final int img_url = 263;
    public static final int imgres = 264;
    public static final int imgs = 265;
    public static final int imgs_ids = 266;
    public static final int imgs_l = 267;
    public static final int imgs_ll = 268;
    public static final int imgs_s = 269;
    public static final int imgs_ss = 270;
    public static final int indexMainVM = 271;
    public static final int info = 272;
    public static final int info_count = 273;
    public static final int info_list = 274;
    public static final int instruction = 275;
    public static final int instructions = 276;
    public static final int invitecode = 277;
    public static final int inviter_id = 278;
    public static final int invoice_code = 279;
    public static final int invoice_name = 280;
    public static final int ious_balance = 281;
    public static final int isSupply = 282;
    /**
     * After the prefix is_, capitalized tails from is_Asc (283) through is_Selected (288) all come
     * before the lowercase tails that start with is_activity (289). That split is why is_Select
     * (287) and is_select (315) end up 28 ids apart.
     */
    public static final int is_Asc = 283;
    public static final int is_Checked = 284;
    public static final int is_Deploy = 285;
    public static final int is_Grid = 286;
    public static final int is_Select = 287;
    public static final int is_Selected = 288;
    public static final int is_activity = 289;
    public static final int is_alipay = 290;
    public static final int is_allow = 291;
    public static final int is_bankpay = 292;
    public static final int is_buyer = 293;
    public static final int is_capacity_buyer = 294;
    public static final int is_capacity_provider = 295;
    public static final int is_ccbpay = 296;
    public static final int is_check = 297;
    public static final int is_checked = 298;
    public static final int is_choose = 299;
    public static final int is_defult = 300;
    public static final int is_edit = 301;
    public static final int is_fabulous = 302;
    public static final int is_giving = 303;
    public static final int is_ious = 304;
    public static final int is_ladderprice = 305;
    public static final int is_last = 306;
    public static final int is_monthly = 307;
    public static final int is_morepay = 308;
    public static final int is_multi = 309;
    public static final int is_need_selfsend = 310;
    public static final int is_provider = 311;
    public static final int is_public = 312;
    public static final int is_read = 313;
    public static final int is_release = 314;
    public static final int is_select = 315;
    public static final int is_select_edit = 316;
    public static final int is_self = 317;
    public static final int is_showFilterPannel = 318;
    public static final int is_sku = 319;
    public static final int is_sku_unused = 320;
    public static final int is_special = 321;
    public static final int is_step = 322;
    public static final int is_step_data = 323;
    public static final int is_superimposed = 324;
    public static final int is_unionpay = 325;
    public static final int is_used = 326;
    public static final int is_weihuo = 327;
    /**
     * The is_ run ends with is_weihuo (327), and item (328) follows because, after the shared
     * letter i, s (115) sorts before t (116).
     */
    public static final int item = 328;
    public static final int item_check = 329;
    public static final int item_id = 330;
    public static final int item_img = 331;
    public static final int item_info = 332;
    public static final int item_list = 333;
    public static final int item_name = 334;
    public static final int item_status = 335;
    public static final int itemtype = 336;
    public static final int iv_has_lost_visiable = 337;
    public static final int judge_score = 338;
    public static final int jump = 339;
    public static final int jump_page = 340;
    public static final int key = 341;
    public static final int keyword = 342;
    public static final int l_ident = 343;
    /**
     * ladderStep (344) precedes ladderprice (345) because uppercase S (83) sorts before lowercase
     * p (112) at the seventh character.
     */
    public static final int ladderStep = 344;
    public static final int ladderprice = 345;
    public static final int level_name = 346;
    public static final int license_type = 347;
    public static final int link = 348;
    public static final int link_url = 349;
    public static final int list = 350;
    public static final int list_info = 351;
    public static final int location = 352;
    public static final int log = 353;
    public static final int log_data = 354;
    public static final int loginFragmentVM = 355;
    public static final int login_account = 356;
    public static final int loginverifyvm = 357;
    public static final int logisticCode = 358;
    public static final int logistics_score = 359;
    /**
     * mItemType (360), m_ident (361) and malice_release (362) show all three kinds of second
     * character in order: uppercase I, then underscore, then lowercase a.
     */
    public static final int mItemType = 360;
    public static final int m_ident = 361;
    public static final int malice_release = 362;
    public static final int material = 363;
    public static final int materialName = 364;
    public static final int member_id = 365;
    public static final int member_name = 366;
    public static final int member_phone = 367;
    public static final int message_read_state = 368;
    public static final int message_sum = 369;
    public static final int message_time = 370;
    public static final int minetool = 371;
    public static final int mobile = 372;
    public static final int model = 373;
    public static final int module = 374;
    public static final int module_data = 375;
    public static final int module_type = 376;
    public static final int money = 377;
    public static final int monthCredit = 378;
    public static final int more = 379;
    public static final int morethannumber = 380;
    public static final int msg_img = 381;
    public static final int msg_url = 382;
    public static final int name = 383;
    public static final int name_length = 384;
    public static final int need_pic = 385;
    public static final int new_send_order = 386;
    public static final int nickname = 387;
    public static final int no_agree = 388;
    public static final int no_idcard = 389;
    public static final int no_ship_order_num = 390;
    public static final int not_paid_num = 391;
    public static final int not_repayment = 392;
    public static final int note = 393;
    /**
     * num (394), number (395), numbers (396) and nums (397): number is a prefix of numbers and so
     * comes first, and nums follows both because s (115) sorts after b (98) at the fourth
     * character.
     */
    public static final int num = 394;
    public static final int number = 395;
    public static final int numbers = 396;
    public static final int nums = 397;
    public static final int obj = 398;
    public static final int off_shelves_time = 399;
    public static final int oid_job = 400;
    public static final int old_amount = 401;
    public static final int old_good_amount = 402;
    public static final int old_password = 403;
    public static final int old_price = 404;
    public static final int on_sale_time = 405;
    public static final int one_price = 406;
    public static final int one_store = 407;
    public static final int op_type = 408;
    public static final int order = 409;
    public static final int orderOffer = 410;
    public static final int orderOffer_id = 411;
    public static final int order_amount = 412;
    public static final int order_buyer_order_id = 413;
    /**
     * A class elsewhere that names a field such as order_id holds the literal 414 in its own
     * compiled form. Changing a number here therefore reaches only classes compiled again
     * afterward, and mixing old and new builds can make one name stand for two different ids.
     */
    public static final int order_id = 414;
    public static final int order_info = 415;
    public static final int order_items = 416;
    public static final int order_log = 417;
    public static final int order_money = 418;
    public static final int order_service_amount = 419;
    public static final int order_status = 420;
    public static final int order_status_name = 421;
    public static final int order_type = 422;
    public static final int otherspecification_values = 423;
    public static final int out_amount = 424;
    public static final int ownerphone = 425;
    public static final int p = 426;
    public static final int page = 427;
    public static final int page_count = 428;
    public static final int paid = 429;
    public static final int paid_amount = 430;
    public static final int params = 431;
    public static final int parent = 432;
    public static final int parent_id = 433;
    public static final int part_order_data = 434;
    public static final int part_order_state = 435;
    public static final int partsResult = 436;
    public static final int partsgoods = 437;
    public static final int password = 438;
    public static final int passwordOne = 439;
    public static final int passwordRepeat = 440;
    public static final int pay_amount = 441;
    public static final int pay_method = 442;
    public static final int pay_money = 443;
    public static final int pay_status = 444;
    public static final int pay_type = 445;
    public static final int payment = 446;
    public static final int period = 447;
    public static final int phone = 448;
    public static final int phone_system = 449;
    public static final int phonenumber = 450;
    public static final int pic = 451;
    public static final int pic_id = 452;
    public static final int pic_ids = 453;
    public static final int pickupPoint = 454;
    public static final int pinyin = 455;
    public static final int place = 456;
    public static final int platform_coupon = 457;
    public static final int platform_type = 458;
    public static final int plus_or_minus = 459;
    public static final int point = 460;
    public static final int points = 461;
    public static final int popularstyle = 462;
    public static final int position = 463;
    public static final int price = 464;
    public static final int priceMax = 465;
    public static final int priceMin = 466;
    public static final int produce_status = 467;
    public static final int produce_status_name = 468;
    public static final int product = 469;
    public static final int productResult = 470;
    public static final int productSales = 471;
    public static final int product_amount = 472;
    public static final int product_amount_noyunfei = 473;
    public static final int product_id = 474;
    public static final int product_img = 475;
    public static final int product_list = 476;
    public static final int product_num = 477;
    public static final int product_type_id = 478;
    public static final int prop = 479;
    public static final int protocol_state = 480;
    public static final int protocol_type = 481;
    public static final int provider_amount = 482;
    public static final int provider_id = 483;
    public static final int provider_refund_count = 484;
    public static final int provider_refund_rate = 485;
    public static final int province = 486;
    public static final int purchase_num = 487;
    public static final int purse = 488;
    public static final int qrganization_code = 489;
    public static final int qrganization_code_id = 490;
    public static final int qualification_status = 491;
    public static final int qualification_status_name = 492;
    public static final int quality_grade = 493;
    public static final int quoteData = 494;
    public static final int range = 495;
    public static final int ration = 496;
    /**
     * re (497) comes right before read (498) and ready_status (499), since a name that is a prefix
     * of a longer one gets the smaller id here, as with data and databean.
     */
    public static final int re = 497;
    public static final int read = 498;
    public static final int ready_status = 499;
    public static final int real_name = 500;
    public static final int reason = 501;
    public static final int receiver_id = 502;
    public static final int recoupon_data = 503;
    public static final int recoupon_month = 504;
    public static final int reference_id = 505;
    public static final int reference_sn = 506;
    public static final int refund_amount = 507;
    public static final int refund_count = 508;
    public static final int refund_explain = 509;
    public static final int refund_img = 510;
    public static final int refund_num = 511;
    public static final int refund_number = 512;
    public static final int refund_order = 513;
    public static final int refund_order_status = 514;
    public static final int refund_rate = 515;
    public static final int refund_reason = 516;
    public static final int refund_status = 517;
    public static final int refundlog_explain = 518;
    public static final int refundlog_imgs = 519;
    public static final int refundlog_reason = 520;
    public static final int refunds_time = 521;
    public static final int refundtime = 522;
    public static final int register = 523;
    public static final int registerSecondVM = 524;
    public static final int relation_id = 525;
    public static final int remain = 526;
    public static final int remaining_repayments = 527;
    public static final int remaining_time = 528;
    public static final int remark = 529;
    public static final int renege_count = 530;
    public static final int repayment_log = 531;
    public static final int repayment_num = 532;
    public static final int repeatpassword = 533;
    public static final int resid = 534;
    public static final int s_ident = 535;
    public static final int sale_type = 536;
    public static final int sales_type = 537;
    public static final int scene_title = 538;
    /**
     * searchField (539) and searchType (540) precede search_content (541) because uppercase F (70)
     * and T (84) both sort before the underscore at the seventh character.
     */
    public static final int searchField = 539;
    public static final int searchType = 540;
    public static final int search_content = 541;
    public static final int search_id = 542;
    public static final int searchbar = 543;
    public static final int searchorder_bought_count = 544;
    public static final int searchorder_count = 545;
    public static final int second_number = 546;
    public static final int second_number_start = 547;
    public static final int second_price = 548;
    public static final int sent_time = 549;
    public static final int service_id = 550;
    public static final int service_score = 551;
    public static final int shape = 552;
    public static final int ship_num = 553;
    public static final int ship_status = 554;
    public static final int shipperName = 555;
    public static final int shk_id = 556;
    public static final int shop_coupon = 557;
    public static final int shopid = 558;
    public static final int shopname = 559;
    public static final int show = 560;
    public static final int shrinkUp = 561;
    public static final int since_address = 562;
    public static final int since_contact = 563;
    public static final int since_tel = 564;
    public static final int size = 565;
    public static final int skilled = 566;
    public static final int sku = 567;
    public static final int sku_cost = 568;
    public static final int sku_count = 569;
    public static final int sku_img = 570;
    public static final int sku_list = 571;
    public static final int sku_price = 572;
    public static final int sku_product_id = 573;
    public static final int sku_product_text = 574;
    public static final int sku_sum = 575;
    public static final int slidelargemodule = 576;
    public static final int small_img = 577;
    public static final int snv_is_visiable = 578;
    public static final int social_credit_code_license = 579;
    public static final int social_credit_code_license_id = 580;
    public static final int sold = 581;
    public static final int sold_orders_number = 582;
    public static final int sort = 583;
    public static final int sortType = 584;
    public static final int spec = 585;
    public static final int spec_info = 586;
    public static final int spec_info_self = 587;
    public static final int specification_info = 588;
    public static final int specification_values = 589;
    public static final int spend_money = 590;
    public static final int start_num = 591;
    public static final int start_number = 592;
    public static final int starttime = 593;
    /**
     * state (594), status (595), status_message (596) and statusvalue (597): status is a prefix of
     * the next two, and then the underscore precedes v (118).
     */
    public static final int state = 594;
    public static final int status = 595;
    public static final int status_message = 596;
    public static final int statusvalue = 597;
    public static final int stock = 598;
    public static final int store = 599;
    public static final int store_num = 600;
    public static final int sum_total = 601;
    public static final int supplier_id = 602;
    public static final int tag = 603;
    public static final int tag_name = 604;
    public static final int tags = 605;
    public static final int tax_registration = 606;
    public static final int tax_registration_id = 607;
    public static final int telphone = 608;
    public static final int temp_price = 609;
    public static final int texType = 610;
    public static final int theme = 611;
    public static final int third_price = 612;
    public static final int thumbnail_pic = 613;
    public static final int title = 614;
    public static final int toolStatusText = 615;
    public static final int toolname = 616;
    public static final int total_credit = 617;
    public static final int total_price = 618;
    public static final int total_repayment = 619;
    public static final int total_spending = 620;
    public static final int transaction = 621;
    public static final int trusteeship_funds = 622;
    public static final int trusteeship_order_id = 623;
    public static final int tv_identify_clickable = 624;
    public static final int tv_identify_text = 625;
    public static final int two_category_id = 626;
    public static final int type = 627;
    public static final int typeName = 628;
    public static final int type_id = 629;
    public static final int type_name = 630;
    public static final int type_name_first = 631;
    public static final int type_name_second = 632;
    public static final int undone_count = 633;
    public static final int undone_credit_sale = 634;
    public static final int undone_order = 635;
    public static final int unit = 636;
    public static final int unit_price = 637;
    public static final int unpay_money = 638;
    public static final int unread = 639;
    public static final int unread_count = 640;
    public static final int update_time = 641;
    public static final int url = 642;
    public static final int use_credit = 643;
    public static final int usecoupon = 644;
    public static final int usecredit = 645;
    public static final int username = 646;
    public static final int validity = 647;
    public static final int validity_time = 648;
    /**
     * viewModel (651), view_num (652), viewmodel (653) and views (654): at the fifth character, M
     * (77), underscore (95), m (109) and s (115) sort in that order. As a result, the two names
     * that differ only in the case of M are two ids apart.
     */
    public static final int value = 649;
    public static final int verify_status = 650;
    public static final int viewModel = 651;
    public static final int view_num = 652;
    public static final int viewmodel = 653;
    public static final int views = 654;
    public static final int vip_level = 655;
    public static final int vm = 656;
    public static final int vol = 657;
    public static final int wallet_balance = 658;
    public static final int will_comment_order = 659;
    public static final int will_pay_order = 660;
    public static final int will_recieve_order = 661;
    public static final int will_send_order = 662;
    public static final int workshop_area = 663;
    /**
     * zip closes the listing at 664, the highest value, so the 665 ids fill 0 to 664 without gaps.
     * An array indexed directly by these ids needs a length of 665 to hold zip, and every value
     * fits easily in an int.
     */
    public static final int zip = 664;
}
