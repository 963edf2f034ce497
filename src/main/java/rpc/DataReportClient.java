/*
 * Holds the report service and, statically, the last result that any ReportTask stored.
 */
package rpc;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** The data-report RPC client: its service and the last report's result. */
public final class DataReportClient {
    /**
     * Static and volatile because the worker that ran a report writes it and other threads read
     * it. Each report overwrites the previous one.
     */
    public static volatile DataReportResult lastResult;
    public DataReportService service = new DataReportService();
}
