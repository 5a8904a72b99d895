package com.renvovik.trading.bean.common;

import java.io.Serializable;

public class VersionUpdateInfo implements Serializable {

}
