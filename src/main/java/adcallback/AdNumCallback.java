/*
 * Callback interface through which an ad-number request reports its success flag and three
 * parallel result lists.
 */
package adcallback;

import java.util.List;

/** Told the result of an ad-number request: the ad numbers with their eCPM values and levels. */
public interface AdNumCallback {
    void callback(boolean success, List<?> adNum, List<?> eCpmList, List<?> eCpmLevelList);
}
