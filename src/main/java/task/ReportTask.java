/*
 * Runs one report through the client's service and always leaves a result in
 * DataReportClient.lastResult. A reader therefore never sees the older value once the task has
 * finished.
 */
package task;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import rpc.DataReportClient;

/** Sends one data report through the client and stores the answer (a failed one on error) as lastResult. */
public final class ReportTask implements Runnable {
    public final int kind;
    public final DataReportClient client;
    public final DataReportRequest request;

    public ReportTask(int kind, DataReportClient client, DataReportRequest request) {
        this.kind = kind;
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        DataReportResult result;
        try {
            // Any exception, checked or not, is turned into a result instead of being thrown from
            // run.
            result = client.service.reportData(request);
        } catch (Exception e) {
            result = new DataReportResult();
            // resultCode holds the exception's text, e.g. "java.net.SocketTimeoutException:
            // timeout".
            result.resultCode = String.valueOf(e);
        }
        // Written on both paths, replacing whatever an earlier report stored.
        DataReportClient.lastResult = result;
    }
}
