/*
 * Keeps the SDK's list of paper rectangles and turns raw pen points into positions on a specific
 * paper page. The list comes from a server request: setCompanyInfo replaces it and addPaperInfo
 * appends to it. When the request fails or the network is down, the list comes from resources
 * saved locally under the current company key. decode matches a point's page number and code cell
 * against each rectangle's page-index range, and falls back to localDecoder's built-in paper
 * specs. One shared instance is used, and init must run before anything that needs the application
 * context, such as network checks, saving or reading resources.
 */
package com.lanritix.blepen.helper;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.lanritix.blepen.R;
import com.lanritix.blepen.bean.CompanyInfo;
import com.lanritix.blepen.bean.authorize.AuthorizeCodeInfo;
import com.lanritix.blepen.bean.base.BaseBean;
import com.lanritix.blepen.bean.base.RegisterResponse;
import com.lanritix.blepen.bean.base.ReqGetResource;
import com.lanritix.blepen.bean.base.ReqGetValidation;
import com.lanritix.blepen.bean.paper.NoteBookSpec;
import com.lanritix.blepen.bean.paper.PaperSpec;
import com.lanritix.blepen.bean.paper.PointInfo;
import com.lanritix.blepen.decode.PaperInfo;
import com.lanritix.blepen.decode.PaperXYInfo;
import com.lanritix.blepen.decode.WriteCodeSpec;
import com.lanritix.blepen.decode.XYInfo;
import com.lanritix.blepen.exception.NetRequestException;
import com.lanritix.blepen.exception.RegisterException;
import com.lanritix.blepen.exception.UnSupportedPaperSpecException;
import com.lanritix.blepen.format.GsonFactory;
import com.lanritix.blepen.interfaces.RegisterCallback;
import com.lanritix.blepen.log.bean.LOG_LEVEL;
import com.lanritix.blepen.log.bean.LOG_TAG;
import com.lanritix.blepen.utils.AppExecutors;
import com.lanritix.blepen.utils.BleHCUtil;
import com.lanritix.blepen.utils.NetworkUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WriteCodeDecoder {

    public final String TAG = WriteCodeDecoder.class.getSimpleName();

    /**
     * Volatile, so the double-checked locking in getInstance hands every thread a fully built
     * instance.
     */
    public static volatile WriteCodeDecoder INSTANCE;


    public AppExecutors appExecutors;

    /**
     * Application context, set by init and null until then; network checks, saving, loading and
     * resource strings below all read it.
     */
    public Application context;

    /**
     * Calls noPaperResource for its side effect: an empty list is first replaced by the list saved
     * for the current company. The live list is returned, so callers that add to it, as
     * requestPaperInfo does in append mode, change the decoder's state.
     */
    public List<PaperInfo> getSupportedRectangles() {
        noPaperResource();
        return supportedRectangles;
    }

    /**
     * True when no rectangles exist even after loading saved ones, or when any rectangle's key
     * fails checkValidateDate; one expired key is enough.
     */
    public boolean hasInvalidPaperResource() {
        if (noPaperResource()) {
            return true;
        }

        for (PaperInfo paperInfo : supportedRectangles) {
            if (!checkValidateDate(paperInfo.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Not a pure query: an empty list is first replaced by the saved list for companyInfo when one
     * exists, and only then is emptiness judged.
     */
    public boolean noPaperResource() {
        if (supportedRectangles == null || supportedRectangles.size() == 0) {
            List<PaperInfo> saved = getSavedPaperResource();
            if (saved != null) {
                supportedRectangles = saved;
            }
        }

        if (supportedRectangles == null || supportedRectangles.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Starts as an empty list; both setters replace it only with non-null lists, and the list
     * setter also rejects empty ones.
     */
    public List<PaperInfo> supportedRectangles = new ArrayList<>();

    /**
     * Loads the saved list for the given company without saving it again and without changing
     * companyInfo; a null company or no saved data leaves the current list, and exceptions are
     * only printed.
     */
    public void setSupportedRectangles(CompanyInfo companyInfo) {
        try {
            List<PaperInfo> saved = getSavedPaperResource(companyInfo);
            if (saved != null) {
                supportedRectangles = saved;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Company whose key names the saved paper resources; set by setCompanyInfo, and while it is
     * null the save helper does nothing and the load helper returns null.
     */
    public CompanyInfo companyInfo;

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    /**
     * Permission data from the last successful response whose data object carried a Permission
     * entry; it is also handed to AuthorizeManager.
     */
    public AuthorizeCodeInfo authorizeCodeInfo;

    public static WriteCodeDecoder getInstance() {
        if (INSTANCE == null) {
            synchronized (WriteCodeDecoder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WriteCodeDecoder();
                }
            }
        }
        return INSTANCE;
    }

    public List<PaperInfo> getSavedPaperResource(CompanyInfo companyInfo) {
        if (companyInfo == null) {
            return null;
        }
        String key = companyInfo.getKey();
        return getSavedPaperResource(key);
    }

    public List<PaperInfo> getSavedPaperResource(String key) {
        return BleHCUtil.getInstance().getPaperResource(context, key);
    }

    /**
     * Same lookup for companyInfo, but any exception while reading is printed and turned into
     * null.
     */
    public List<PaperInfo> getSavedPaperResource() {
        if (companyInfo == null) {
            return null;
        }
        try {
            return BleHCUtil.getInstance().getPaperResource(context, companyInfo.getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * use local saved paper resource
     */
    public void useSavedPaperResource() {

        BleHCUtil.getInstance().logw("use saves paper resource");
        // With nothing saved or no companyInfo, the null or empty result is ignored by the list
        // setter and the current rectangles stay.
        setSupportedRectangles(getSavedPaperResource());
    }


    /**
     * Saves under companyInfo's key; without a company there is no key, so nothing is written.
     */
    public void savePaperResource(List<PaperInfo> list) {
        if (companyInfo == null || list == null) {
            return;
        }
        BleHCUtil.getInstance().savePaperResource(context, list, companyInfo.getKey());
    }


    /**
     * 请求纸资源
     */
    public void setCompanyInfo(String url, String companyKey, String companyId, RegisterCallback onGetPaperResourceCallback) {
        // Set before branching so both the server path and the offline fallback save and load
        // under this company's key.
        companyInfo = new CompanyInfo(companyKey, companyId);
        if (NetworkUtils.getInstance().isConnected(context)) {
            requestPaperInfo(url, companyKey, companyId, onGetPaperResourceCallback, false);
        } else {
            Log.e("HcSDK", "Network not connected");
            if (onGetPaperResourceCallback != null) {
                // Offline, the callback still gets onStart before onError, the same order as the
                // online path.
                onGetPaperResourceCallback.onStart();
            }
            try {
                // 请求网络失败，启用本地用户配置，如果本地有保存的纸资源，则启用
                if (CertificateManager.getInstance(HcBle.getInstance().getAppId()).useLocalData(context, companyKey)) {
                    // Saved resources are applied only when CertificateManager allows local data
                    // for this key; onError is still reported afterwards either way.
                    useSavedPaperResource();
                }

                if (onGetPaperResourceCallback != null) {
                    onGetPaperResourceCallback.onError(new NetRequestException("Network not connected"));
                }
            } catch (Exception ex) {
                Log.e("HcSDK", "register error:" + ex.getMessage());
                if (onGetPaperResourceCallback != null) {
                    onGetPaperResourceCallback.onError(new NetRequestException(ex.getMessage()));
                }
            }
        }
    }

    /**
     * 请求纸资源，追加为新的服务器上拉取的纸资源
     */
    public void addPaperInfo(String url, String companyKey, String companyId, RegisterCallback onGetPaperResourceCallback) {

        // Unlike setCompanyInfo, companyInfo is left unchanged, so appended rectangles are saved
        // under the current company, and offline there is no local fallback.
        if (NetworkUtils.getInstance().isConnected(context)) {
            requestPaperInfo(url, companyKey, companyId, onGetPaperResourceCallback, true);
        } else {
            Log.e("HcSDK", "Network not connected");
            if (onGetPaperResourceCallback != null) {
                onGetPaperResourceCallback.onStart();
            }
            try {
                if (onGetPaperResourceCallback != null) {
                    onGetPaperResourceCallback.onError(new NetRequestException("Network not connected"));
                }
            } catch (Exception ex) {
                Log.e("HcSDK", "register error:" + ex.getMessage());
                if (onGetPaperResourceCallback != null) {
                    onGetPaperResourceCallback.onError(new NetRequestException(ex.getMessage()));
                }
            }
        }

    }


    /**
     * Must run before methods that use context. Prepares KeyUtil, which checkValidateDate needs to
     * decrypt paper keys; a failure here is only printed.
     */
    public void init(Application app) {
        context = app;
        appExecutors = new AppExecutors();

        try {
            KeyUtil.getInstance().init("KEY_PLACEHOLDER", "IV_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns null when neither a server rectangle nor a built-in spec matches, so callers must
     * handle a null result.
     */
    public PaperXYInfo decode(PointInfo bleBaseInfo) {

        double x = bleBaseInfo.getX();
        double y = bleBaseInfo.getY();
        int page = bleBaseInfo.getPage();

        double realX = x;
        double realY = y;
        // Reads the field directly, so no saved resources are loaded here; with an empty list
        // every point goes to localDecoder.
        List<PaperInfo> list = getRectanglesByPage(page);
        PaperXYInfo paperXYInfo = null;

        // Raw coordinates span 32 units per code cell, and ceil makes the cell index start at 1: x
        // 100 gives 100 / 32 = 3.125, so cellX is 4.
        double cellX = Math.ceil(realX / 32.0);
        double cellY = Math.ceil(realY / 32.0);

        for (int i = 0; i < list.size(); i++) {
            PaperInfo paperInfo = list.get(i);

            WriteCodeSpec spec = new WriteCodeSpec(paperInfo.getWidth(), paperInfo.getHeight());
            double idx;
            // The cell position yields a page index; the point belongs to the first rectangle
            // whose inclusive range pageIdxBegin to pageIdxEnd holds it.
            idx = spec.countIdx((float) cellX, (float) cellY);
            if (paperInfo.getPageIdxBegin() <= idx && paperInfo.getPageIdxEnd() >= idx) {

                // Taking the remainder by the page width in raw units drops the offset of earlier
                // pages. With codeNumX 50 the width is 1600, so x 1700 leaves 100.
                double paperX = realX % (spec.getCodeNumX() * 32.0);
                double paperY = realY % (spec.getCodeNumY() * 32.0);

                // Converts to cells, scales by 1.905 and rounds half up to two decimals: 100 / 32
                // = 3.125, times 1.905 is about 5.953, giving 5.95. The factor is a float literal,
                // so the product differs slightly from exact decimal 1.905.
                paperX = paperX / 32.0;
                paperX = paperX * 1.905f;
                paperX = new BigDecimal(paperX).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                paperY = paperY / 32.0;
                paperY = paperY * 1.905f;
                paperY = new BigDecimal(paperY).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                // The logical page counts from getLogicalStart. For example, with logicalStart 1,
                // pageIdxBegin 10 and idx 12, logicalPage is 3. The cast to int below truncates it.
                double logicalPage = paperInfo.getLogicalStart() + (idx - paperInfo.getPageIdxBegin());


                // Keeps both the converted and the raw coordinates, plus the logical page and the
                // raw page number.
                XYInfo xyInfo = new XYInfo((float) paperX, (float) paperY, (float) x, (float) y, (int) logicalPage, page, bleBaseInfo.getDotStatus(), bleBaseInfo.getPressureValue(), bleBaseInfo.getTime());
                paperXYInfo = new PaperXYInfo(paperInfo, xyInfo);
                break;
            }
        }

        if (paperXYInfo == null) {
            // Also reached when the list is empty or no range matched.
            paperXYInfo = localDecoder(bleBaseInfo);
        }

        return paperXYInfo;
    }

    /**
     * 计算出点坐标数据，x,y,页码，纸面实际宽高
     */
    public static PaperXYInfo localDecoder(PointInfo bleBaseInfo) {

        try {

            // Built-in specs are keyed by the raw page number; an unknown page throws
            // UnSupportedPaperSpecException, which leads to the catch block and a null result.
            PaperSpec bleSpec = new PaperSpec(bleBaseInfo.getPage());
            PaperXYInfo paperXYInfo = bleSpec.getPaperXYInfo(bleBaseInfo);
            // Width, height and paper number are copied from the spec's divide and real page onto
            // the returned paper info.
            paperXYInfo.getPaperInfo().setWidth(bleSpec.getPaperDivide().getWidth());
            paperXYInfo.getPaperInfo().setHeight(bleSpec.getPaperDivide().getHeight());
            paperXYInfo.getPaperInfo().setPaperNum(bleSpec.getRealPage().getPage());
            return paperXYInfo;
        } catch (UnSupportedPaperSpecException e) {
            // Only when isHcPackage is set is the decoder-failure listener told, with an XYInfo
            // carrying the raw values for both coordinate pairs and both page numbers. The error
            // is logged and the data callback gets the exception in both cases.
            if (HcBle.getInstance().isHcPackage) {
                XYInfo xyInfo = new XYInfo(bleBaseInfo.getX(), bleBaseInfo.getY(), bleBaseInfo.getX(), bleBaseInfo.getY(), bleBaseInfo.getPage(), bleBaseInfo.getPage(), bleBaseInfo.getDotStatus(), bleBaseInfo.getPressureValue(), bleBaseInfo.getTime());
                if (HcBle.getInstance().getOnBleDecoderListener() != null) {
                    HcBle.getInstance().getOnBleDecoderListener().onBleDecoderFailedListener(xyInfo);
                }
            }
            SDKLogManager.getInstance().sendLog(LOG_TAG.CONVERT, LOG_LEVEL.ERROR, "", e.getMessage());

            if (HcBle.getInstance().getOnGetBleDataCallBack() != null) {
                HcBle.getInstance().getOnGetBleDataCallBack().onExceptionEvent(e);
            }
        }

        return null;
    }


    /**
     * isAdd chooses append or replace; it also stops a 500 answer from leading to
     * requestValidation in append mode.
     */
    public void requestPaperInfo(String url, String companyKey, String companyId, RegisterCallback onGetPaperResourceCallback, boolean isAdd) {
        String baseUrl;
        // A null or empty url falls back to the server system property, or a built-in default when
        // that is unset; the path is appended directly, so the base must end with a slash.
        if (TextUtils.isEmpty(url)) {
            baseUrl = System.getProperty("lanritix.server", "https://paper-backend.example/");
        } else {
            baseUrl = url;
        }
        String toUrl = baseUrl + "write-code/WcRectangleUsed/openSource/list/v1";
        BaseBean req = new ReqGetResource(companyKey, companyId);

        NetworkUtils.getInstance().requestHttp(toUrl, req.requestParam, new NetworkUtils.OnResponseCallback() {
            @Override
            public void onRequest() {
                BleHCUtil.getInstance().log("register start");
                if (onGetPaperResourceCallback == null) {
                    return;
                }
                onGetPaperResourceCallback.onStart();
            }

            @Override
            public void onResponse(String ret) {
                try {
                    // Marked invalid before anything is parsed, so an error code or a parse
                    // failure leaves it that way here.
                    CertificateManager.getInstance(HcBle.getInstance().getAppId()).setValid(false);
                    JSONObject jsonObjectRet = new JSONObject(ret);
                    int retCode = jsonObjectRet.getInt("code");
                    String message = jsonObjectRet.getString("message");
                    RegisterResponse<String> response = new RegisterResponse<>(retCode, "", message, true);
                    if (retCode == 200) {
                        // data arrives either as an object holding Permission and a results
                        // string, or as a bare array of papers; an object without Permission
                        // changes no rectangles but is still reported as complete.
                        Object dataObj = jsonObjectRet.get("data");
                        if (dataObj instanceof JSONObject) {
                            JSONObject data = jsonObjectRet.getJSONObject("data");
                            if (data.has("Permission")) {
                                String permissionJson = data.getString("Permission");
                                authorizeCodeInfo = GsonFactory
                                        .getGson()
                                        .fromJson(permissionJson, AuthorizeCodeInfo.class);
                                AuthorizeManager.getInstance().setAuthorizeCodeInfo(authorizeCodeInfo);

                                List<PaperInfo> list = BleHCUtil.getInstance().parsePaperData(data.getString("results"));
                                if (isAdd) {
                                    // Appending goes through getSupportedRectangles, which may
                                    // first load the saved list, and is not saved; replacing
                                    // through the setter saves the new list and ignores an empty
                                    // one.
                                    getSupportedRectangles().addAll(list);
                                } else {
                                    setSupportedRectangles(list);
                                }
                            }
                        } else if (dataObj instanceof JSONArray) {
                            List<PaperInfo> list = BleHCUtil.getInstance().parsePaperData(jsonObjectRet.getString("data"));
                            if (isAdd) {
                                getSupportedRectangles().addAll(list);
                            } else {
                                setSupportedRectangles(list);
                            }
                        }


                        // 请求码纹资源成功，启用新的，并持久化
                        CertificateManager.getInstance(HcBle.getInstance().getAppId()).setValidCompanyId(context, companyKey);
                        BleHCUtil.getInstance().log("register complete");
                        if (onGetPaperResourceCallback != null) {
                            onGetPaperResourceCallback.onComplete(response);
                        }
                    } else if (retCode == 500 && !isAdd) {
                        requestValidation(companyKey, onGetPaperResourceCallback);
                    } else {
                        Log.e("HcSDK", "register error:" + message);
                        if (onGetPaperResourceCallback != null) {
                            RegisterException registerException = new RegisterException(message);
                            onGetPaperResourceCallback.onError(registerException);
                        }
                    }
                } catch (Exception ex) {

                    if (onGetPaperResourceCallback != null) {
                        onGetPaperResourceCallback.onError(new RegisterException(ex.getMessage()));
                    }
                    Log.e("HcSDK", "register error:" + ex.getMessage());
                }
            }

            @Override
            public void onError(Exception e) {
                // A transport failure applies saved resources for companyInfo, without the
                // CertificateManager check used offline in setCompanyInfo.
                useSavedPaperResource();
                if (onGetPaperResourceCallback != null) {
                    onGetPaperResourceCallback.onError(new NetRequestException(e.getMessage()));
                }
                BleHCUtil.loge("register error:" + e.getMessage());
            }
        });

    }

    public void requestValidation(String companyKey, RegisterCallback onGetPaperResourceCallback) {
        BaseBean req = new ReqGetValidation(companyKey);

        // Uses the same system property as requestPaperInfo but a different default, and ignores
        // any url passed to setCompanyInfo.
        String toUrl = System.getProperty("lanritix.server", "https://sdk-validation.example/") + "validation/get";
        NetworkUtils.getInstance().requestHttp(toUrl, req.requestParam, new NetworkUtils.OnResponseCallback() {
            @Override
            public void onResponse(String ret) {
                try {
                    JSONObject jsonObjectRet = new JSONObject(ret);
                    int retCode = jsonObjectRet.getInt("code");
                    String message = jsonObjectRet.getString("message");
                    RegisterResponse<Integer> response = new RegisterResponse<>(retCode, 0, message, true);
                    // Non-200 answers still reach onComplete, with the server's code and message
                    // unchanged.
                    if (retCode == 200) {
                        // data is a count of valid days, stored through CertificateManager. The
                        // code is then replaced: below 0 gives 1001 with the expired message; 0 or
                        // more gives 1000, plus the days-left message only for 0, 1 or 2, so day 2
                        // gives 1000 with that message.
                        int day = jsonObjectRet.getInt("data");
                        response.setData(day);
                        CertificateManager.getInstance(HcBle.getInstance().getAppId()).setValidDate(context, companyKey, day);
                        if (day < 0) {
                            response.setCode(1001);
                            String msg = context.getResources().getString(R.string.str_expired_invalidation);
                            response.setMaessage(msg);
                            Log.e("HcSDK", msg);
                        } else {
                            response.setCode(1000);
                            if (day < 3) {
                                String msg = String.format(context.getResources().getString(R.string.str_valid_day), String.valueOf(day));
                                response.setMaessage(msg);
                                Log.e("HcSDK", msg);
                            }
                        }
                    }
                    if (onGetPaperResourceCallback != null) {
                        onGetPaperResourceCallback.onComplete(response);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                    // A malformed body falls back to CertificateManager's local data, as a
                    // transport failure does below; only JSONException is caught here.
                    CertificateManager.getInstance(HcBle.getInstance().getAppId()).useLocalData(context, companyKey);
                    if (onGetPaperResourceCallback != null) {
                        onGetPaperResourceCallback.onError(new RegisterException(e.getMessage()));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                CertificateManager.getInstance(HcBle.getInstance().getAppId()).useLocalData(context, companyKey);
                if (onGetPaperResourceCallback != null) {
                    onGetPaperResourceCallback.onError(new NetRequestException(e.getMessage()));
                }
            }

            @Override
            public void onRequest() {
            }
        });
    }


    /**
     * Local papers count their own inclusive range, so pageIdxBegin 1 to pageIdxEnd 48 gives 48
     * pages; other papers are totalled by id.
     */
    public int getPageTotal(PaperInfo paperInfo) {
        if (paperInfo.isLocalPaper()) {
            return paperInfo.getPageIdxEnd() - paperInfo.getPageIdxBegin() + 1;
        }
        return getPageTotal(paperInfo.getUserAppliedPaperId());
    }


    public int getPageTotal(String paperId) {
        int result = 0;
        // Sums every rectangle sharing the id, so ranges 1 to 10 and 11 to 20 give 20. Only when
        // none match is the notebook list used, comparing the id with the MD5 of each spec id; 0
        // means unknown.
        for (PaperInfo paperInfo : getSupportedRectangles()) {
            if (paperInfo.getUserAppliedPaperId().equals(paperId)) {
                result += (paperInfo.getPageIdxEnd() - paperInfo.getPageIdxBegin()) + 1;
            }
        }

        if (result == 0) {
            for (NoteBookSpec spec : NoteBookSpec.supportedNote) {
                if (paperId.equals(BleHCUtil.getInstance().MD5(spec.getId()))) {
                    result = (spec.getEndPage() - spec.getStartPage()) + 1;
                    break;
                }
            }
        }
        return result;
    }

    private boolean checkValidateDate(PaperXYInfo info) {
        if (info == null) {
            return false;
        }
        return checkValidateDate(info.getPaperInfo().getKey());
    }

    /**
     * A paper key decrypts to a decimal millisecond timestamp, and the key is valid only while
     * that time lies in the future. An empty key, a decrypt error or a non-numeric result all
     * count as expired.
     */
    private boolean checkValidateDate(String paperKey) {
        if (TextUtils.isEmpty(paperKey)) {
            return false;
        }
        try {
            String idx = new String(KeyUtil.getInstance().decrypt(paperKey), "UTF-8");
            long ll = Long.parseLong(idx);
            if (ll > System.currentTimeMillis()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Server rectangles come first, and the first with an equal id wins. Otherwise a notebook spec
     * matches by the MD5 of its id or by the raw id, and a new PaperInfo is built with only the
     * id, page range, name and size; no match gives null.
     */
    public PaperInfo getPaperInfoById(String paperId) {

        PaperInfo paperInfo = null;

        if (getSupportedRectangles() != null && getSupportedRectangles().size() > 0) {
            for (PaperInfo info : getSupportedRectangles()
            ) {
                if (info.getUserAppliedPaperId().equals(paperId)) {
                    paperInfo = info;
                    break;
                }
            }
        }

        if (paperInfo == null) {
            for (NoteBookSpec noteBookSpec : NoteBookSpec.supportedNote) {
                if (paperId.equals(BleHCUtil.getInstance().MD5(noteBookSpec.getId())) || paperId.equals(noteBookSpec.getId())) {
                    paperInfo = new PaperInfo();
                    paperInfo.setUserAppliedPaperId(paperId);
                    paperInfo.setPageIdxBegin(noteBookSpec.getStartPage());
                    paperInfo.setPageIdxEnd(noteBookSpec.getEndPage());
                    paperInfo.setPaperSpecName(noteBookSpec.getName());
                    paperInfo.setWidth(noteBookSpec.getWidth());
                    paperInfo.setHeight(noteBookSpec.getHeight());
                    break;
                }
            }
        }


        return paperInfo;
    }

    /**
     * Filters by the paper number each rectangle carries; decode tries matches in list order, so
     * with overlapping ranges the earlier entry wins.
     */
    public List<PaperInfo> getRectanglesByPage(int page) {
        List<PaperInfo> result = new ArrayList<>();
        for (int i = 0; i < supportedRectangles.size(); i++) {
            PaperInfo paperInfo = supportedRectangles.get(i);
            if (paperInfo.getPaperNum() == page) {
                result.add(paperInfo);
            }
        }
        return result;
    }

    /**
     * Same filter as getRectanglesByPage, but yields a code spec built from each match's width and
     * height.
     */
    public List<WriteCodeSpec> getSpecBypage(int page) {
        List<WriteCodeSpec> result = new ArrayList<>();
        for (int i = 0; i < supportedRectangles.size(); i++) {
            PaperInfo paperInfo = supportedRectangles.get(i);
            if (paperInfo.getPaperNum() == page) {
                result.add(new WriteCodeSpec(paperInfo.getWidth(), paperInfo.getHeight()));
            }
        }
        return result;
    }

    /**
     * Null or empty input is ignored, so a failed parse cannot wipe the current rectangles.
     * Otherwise the old list object is emptied, which also empties lists handed out earlier by
     * getSupportedRectangles. The new list then takes its place, the local-paper flag is cleared
     * and the list is saved under companyInfo.
     */
    public void setSupportedRectangles(List<PaperInfo> supportedRectangles) {

        if (supportedRectangles == null || supportedRectangles.size() == 0) {
            return;
        }

        this.supportedRectangles.clear();
        this.supportedRectangles = supportedRectangles;
        HcBle.getInstance().setlocalPaperResource(false);
        savePaperResource(supportedRectangles);
    }
}
