package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of /api/file/upload (OutBoundOrderService.uploadFile).
 */
public class FileUploadResult extends Base {
}
