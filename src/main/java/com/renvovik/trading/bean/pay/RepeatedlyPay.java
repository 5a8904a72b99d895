package com.renvovik.trading.bean.pay;

import java.io.Serializable;

public class RepeatedlyPay implements Serializable {

}
