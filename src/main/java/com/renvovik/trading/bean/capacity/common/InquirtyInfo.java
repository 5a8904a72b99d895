package com.renvovik.trading.bean.capacity.common;

import java.io.Serializable;

public class InquirtyInfo implements Serializable {

}
