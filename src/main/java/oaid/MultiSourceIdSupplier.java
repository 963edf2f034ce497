/*
 * Serves two jobs. requestApdid turns request parameters into a data report, sends it on a
 * background ReportTask through the shared reporter, polls the static lastResult and maps the
 * result's data map into an ApdidResult. getDeviceId reads an OAID: mode 0 goes through OaidHelper
 * and registers a content observer the first time the ID is missing, while any other mode invokes
 * a reflected getter on ReflectIdentifier's provider.
 */
package oaid;

import task.ReportTask;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.deviceid.OaidHelper;
import app.deviceid.VivoIdObserver;
import identifier.ReflectIdentifier;
import common.StringUtils;
import rpc.DataReportClient;
import apdid.ApdidRequestParams;
import apdid.ApdidResult;
import supplier.IdSupplier;
import callback.IdCallback;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class MultiSourceIdSupplier implements IdSupplier, IdCallback {
  public static MultiSourceIdSupplier instance;
  public static DataReportClient reporter;

  public final int mode;

  public MultiSourceIdSupplier(int mode) {
    this.mode = mode;
  }

  /**
   * Returns null when params is null, when no report is sent because the client has no service, or
   * when no result arrives in time; otherwise success and resultCode are copied even if the data
   * map is null.
   */
  public ApdidResult requestApdid(ApdidRequestParams params) throws InterruptedException {
    DataReportRequest request = null;
    if (null != params) {
      request = new DataReportRequest();
      request.os = params.os;
      request.rpcVersion = params.rpcVersion;
      // bizType is fixed at "1", and the four identifiers go into bizData under their own names;
      // deviceData is passed through as given.
      request.bizType = "1";
      request.bizData = new HashMap<>();
      request.bizData.put("apdid", params.apdid);
      request.bizData.put("apdidToken", params.apdidToken);
      request.bizData.put("umidToken", params.umidToken);
      request.bizData.put("dynamicKey", params.dynamicKey);
      request.deviceData = params.deviceData;
    }
    final DataReportClient client = reporter;
    final DataReportResult result;
    if (request == null) {
      result = null;
    } else {
      // Cleared first so the loop waits for this report's result, not one left by an earlier
      // call, and no earlier result is returned when no report is sent.
      DataReportClient.lastResult = null;
      if (client.service != null) {
        new Thread(new ReportTask(6, client, request)).start();
        // Poll for the background report's result for up to five minutes.
        for (int remaining = 300000; DataReportClient.lastResult == null && remaining >= 0; remaining -= 50) {
          // Counting down from 300000 to 0 in steps of 50 allows at most 6001 sleeps of 50 ms.
          Thread.sleep(50L);
        }
      }
      result = DataReportClient.lastResult;
    }
    final ApdidResult apdidResult = new ApdidResult();
    apdidResult.success = false;
    apdidResult.resultCode = "";
    apdidResult.apseDegrade = "";
    if (null == result) return null;
    apdidResult.success = result.success;
    apdidResult.resultCode = result.resultCode;
    final Map<String, String> datas = result.resultData;
    if (null != datas) {
      apdidResult.apdid = datas.get("apdid");
      apdidResult.apdidToken = datas.get("apdidToken");
      apdidResult.dynamicKey = datas.get("dynamicKey");
      apdidResult.timeInterval = datas.get("timeInterval");
      apdidResult.webrtcUrl = datas.get("webrtcUrl");
      apdidResult.extra = "";
      // drmSwitch is read by position: for "abc", drmFlag1 is "a" and drmFlag2 is "c"; a
      // one-character value sets only drmFlag1, and a missing or empty value sets neither.
      final String drm = datas.get("drmSwitch");
      if (StringUtils.hasText(drm)) {
        if (drm.length() >= 1) {
          apdidResult.drmFlag1 = "" + drm.charAt(0);
        }
        if (drm.length() >= 3) {
          apdidResult.drmFlag2 = "" + drm.charAt(2);
        }
      }
      // apseDegrade keeps its empty default unless the key is present.
      if (datas.containsKey("apse_degrade")) {
        apdidResult.apseDegrade = datas.get("apse_degrade");
      }
    }
    return apdidResult;
  }

  @Override
  public String getDeviceId(Context context) {
    String ret = null;
    if (context == null) return null;
    switch (mode) {
      case 0:
        OaidHelper.getInstance(context);
        if (OaidHelper.isSupported) {
          OaidHelper.getInstance(context);
          if (OaidHelper.isSupported) {
            ret = OaidHelper.oaid;
            if (ret == null) {
              // ret is read again from oaid after the query and the observer registration, and may
              // still be null.
              OaidHelper.queryId(0);
              // Watch the provider so later changes of the ID are picked up.
              if (OaidHelper.observer == null) {
                final Context helperContext = OaidHelper.appContext;
                final OaidHelper helper = OaidHelper.instance;
                final VivoIdObserver observer = new VivoIdObserver(0, null);
                observer.helper = helper;
                observer.type = 0;
                OaidHelper.observer = observer;
                // Passing true also delivers changes under child paths of that URI to the
                // observer.
                helperContext.getContentResolver()
                    .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                        true, OaidHelper.observer);
              }
              ret = OaidHelper.oaid;
            }
          }
        }
        break;
      default:
        // Any other mode reads the ID by reflection; a missing class, provider or method, a null
        // or non-String return, or a failed invoke all leave ret null.
        if (ReflectIdentifier.providerClass != null && ReflectIdentifier.idProvider != null) {
          final Object provider = ReflectIdentifier.idProvider;
          if (provider != null) {
            final Method getOaidMethod = ReflectIdentifier.getOaidMethod;
            if (getOaidMethod != null) {
              try {
                final Object value = getOaidMethod.invoke(provider, context);
                if (value != null) {
                  ret = (String) value;
                }
              } catch (Exception e) {
                Log.e("IdentifierManager", "invoke exception!", e);
              }
            }
          }
        }
        break;
    }
    return ret;
  }
}
