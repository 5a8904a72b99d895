package com.renvovik.trading.bean.account;

import java.io.Serializable;

public class NewLastAccount implements Serializable {

}
