// Stand-in for the Alipay device-id report RPC service (unpublished SDK): answers from the request, no network.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;

public class DataReportService {
    /** Succeeds for a request with business data and echoes that data back as the result data. */
    public DataReportResult reportData(DataReportRequest request) {
        DataReportResult result = new DataReportResult();
        result.success = request != null && request.bizData != null;
        result.resultCode = result.success ? "SUCCESS" : "INVALID_PARAMETER";
        result.resultData = result.success ? new HashMap<>(request.bizData) : null;
        return result;
    }
}
