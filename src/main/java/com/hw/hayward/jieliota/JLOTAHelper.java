/*
 * Starts a firmware update through a shared singleton, building a new JIELIOTAImpl per call, so
 * JLOTASDK.init must run first to supply the Context.
 */
package com.hw.hayward.jieliota;

public class JLOTAHelper {

    public static final String TAG = "JLOTAHelper";

    private static JLOTAHelper otaHelper = new JLOTAHelper();

    private JLOTAHelper(){}

    public static JLOTAHelper getInstance(){
        return otaHelper;
    }

    public void start(String address,String firmwarePath,OTACallback otaCallback){
        WLog.e(TAG,"杰理平台");
        JIELIOTAImpl jieliOTA = new JIELIOTAImpl(JLOTASDK.getContext(), firmwarePath);
        jieliOTA.setOtaCallback(otaCallback);
        jieliOTA.start(address);
    }
}
