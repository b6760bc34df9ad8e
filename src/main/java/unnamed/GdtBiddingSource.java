/*
 * Builds an ad bid request from app, screen, network and device identifiers, sends it to an
 * exchange, and hands the answer to a LoadCallback as a GDTS2SBiddingBean.Resp. requestBid is the
 * entry point: a config flag picks either a protobuf request built with generated builders and run
 * through ProtobufRequest, or a JSON request built from BidRequestJson and added to a Volley
 * request queue. Both paths return as soon as the request is dispatched, and results arrive later
 * through the callback's onSuccess or onError. The one shared instance lives in the nested
 * SingletonHolder and is built with the application object from AppBootstrap.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 将 s2s bidding 请求发送至 ADX
 */
public final class GdtBiddingSource extends NetworkRequestHelper {

    /**
     * 单例，实例由静态内部类持有
     */
    public static GdtBiddingSource getInstance() {
        long dit = System.currentTimeMillis();
        // Delegates to the holder class, so the instance is created during that class's
        // initialization on first use, which the JVM runs once and thread-safely without explicit
        // locking.
        GdtBiddingSource instance = SingletonHolder.getInstance();
        long lit = System.currentTimeMillis() - dit;
        if (lit > 1702285628013L) {
            System.out.println(lit + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Private so instances come only from SingletonHolder; the application object from
     * AppBootstrap is passed to the NetworkRequestHelper superclass.
     */
    private GdtBiddingSource() {
        super(AppBootstrap.getApplication());
    }

    @Override
    public String getBaseUrl() {
        long dit = System.currentTimeMillis();
        long lit = System.currentTimeMillis() - dit;
        if (lit > 1702285628013L) {
            System.out.println(lit + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns null; neither request path in this class reads it, since the protobuf path sets
        // a full URL with setUrl and the JSON path passes its url straight to ApiJsonRequest.
        return null;
    }

    /**
     * Protobuf path: one Req with an Ext, an App, a single Imp and a Device, with strings passed
     * through StringWrapper.wrap. From requestBid("a1", "t1", "u1", "s1", cb) this receives tmax
     * "a1" as the app id, "t1" as the imp tagid and "u1" as the ext buyer id, while "s1" is not
     * used. The device height is the full screen height but its width is the app-area width, and
     * the video size uses app-area height and width.
     */
    private void sendBasicBid(String tmax,
                              String app_tagids,
                              String SELLER_MEMBER,
                              LoadCallback<GDTS2SBiddingBean.Resp> biddingCache) {
        long startTime = System.currentTimeMillis();
        // 获取网络类型
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Connection codes: ethernet 1, wifi 2, 2G 4, 3G 5, 4G 6; any other reported type keeps 0.
        // sendLoggedBid uses the same table, so both paths report the same codes and must be
        // changed together.
        int NetworkTypeInt = 0;
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            NetworkTypeInt = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            NetworkTypeInt = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            NetworkTypeInt = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            NetworkTypeInt = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            NetworkTypeInt = 6;
        }
        // 创建扩展的对象
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(StringWrapper.wrap(SELLER_MEMBER))
                .build();

        // 创建应用
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(StringWrapper.wrap(tmax))
                .setBundle(StringWrapper.wrap(AppUtils.getAppPackageName()))
                .setName(StringWrapper.wrap(AppUtils.getAppName()))
                .build();

        // 创建展示
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))
                .setTagid(StringWrapper.wrap(app_tagids))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();

        // 创建设备信息对象
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(StringWrapper.wrap(DeviceInfoUtils.getWebUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(NetworkTypeInt)
                .setIfa(StringWrapper.wrap(DeviceInfoUtils.getImei(AppBootstrap.getApplication())))
                .setMake(StringWrapper.wrap(android.os.Build.MANUFACTURER))
                .setModel(StringWrapper.wrap(android.os.Build.MODEL))
                .setOsv(StringWrapper.wrap(android.os.Build.VERSION.RELEASE))
                .setOs(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))
                .setDevicetype(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))
                .setLanguage(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}))
                        .build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(StringWrapper.wrap(AppBootstrap.getInstance().getOaid()))
                        .setAndroidId(StringWrapper.wrap(DeviceInfoHelper.getDeviceId(AppBootstrap.getApplication())))
                        .build())
                .build();

        ((ProtobufRequest) ProtobufRequest.create(this.context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequest(
                        GDTS2SBiddingBean.Req.newBuilder()
                                .setExt(ext)
                                .setApp(app)
                                .addImp(imp)
                                .setDevice(device)
                                .build()
                )
                .setUrl(DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getAppId(),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}))
                )
                .setPriority(1)
                .setSuccessListener((com.android.volley.Response.Listener<GDTS2SBiddingBean.Resp>) resp -> {
                    // Success listener: the whole response is converted to JSON text with
                    // JsonFormat only when AppLogger is enabled, so that cost is skipped
                    // otherwise.
                    long dit = System.currentTimeMillis();
                    if (AppLogger.isEnabled()) {
                        AppLogger.info(
                                StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{}) + new JsonFormat().printToString(resp));
                    }
                    // The decoded protobuf is handed to the caller as is; no fields are checked or
                    // defaulted on this path.
                    biddingCache.onSuccess(resp);
                    long dit2 = System.currentTimeMillis();
                    long dif = dit2 - dit;
                    if (dif > 1702285628013L) {
                        System.out.println(dif + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long dit = System.currentTimeMillis();
                    // Forwards only the error message, which is null when the VolleyError carries
                    // none.
                    biddingCache.onError(error.getMessage());
                    long dit2 = System.currentTimeMillis();
                    long dif = dit2 - dit;
                    if (dif > 1702285628013L) {
                        System.out.println(dif + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                    }
                })
                .build())
                .execute();
        long lit = System.currentTimeMillis() - startTime;
        if (lit > 1702285628013L) {
            System.out.println(lit + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * JSON path: fills a BidRequestJson, serializes it and posts it with ApiJsonRequest, then maps
     * the JSON reply into a Resp by hand. Unlike the protobuf path it also sends a user id
     * (yonghu), a carrier (SELLER_MEMBER) and the raw IMEI, and app_id goes into the app id.
     */
    private void sendLoggedBid(String app_id,
                               String app_tagids,
                               String yonghu,
                               String SELLER_MEMBER,
                               LoadCallback<GDTS2SBiddingBean.Resp> biddingCache) {
        long startTime = System.currentTimeMillis();
        // Each call builds a fresh request object; the response lambda below captures it to read
        // back the requested device size.
        BidRequestJson bidRequestJson = new BidRequestJson();

        // The request id and the imp id come from two separate fetchId calls.
        bidRequestJson.id = EventReporter4.fetchId();

        // 创建 Imp 数组
        BidRequestJson.ImpJson imp = new BidRequestJson.ImpJson();
        imp.id = EventReporter4.fetchId();
        imp.bidfloorcur = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        BidRequestJson.ImpJson.VideoJson video = new BidRequestJson.ImpJson.VideoJson();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagid = app_tagids;
        // The list always holds exactly one impression, matching the single addImp in the protobuf
        // path.
        List<BidRequestJson.ImpJson> imps = new ArrayList<>();
        imps.add(imp);
        bidRequestJson.imp = imps;

        // 创建 App 对象
        BidRequestJson.AppJson app = new BidRequestJson.AppJson();
        // Bundle and name come from the running app, so only the id depends on the caller.
        app.id = app_id;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        bidRequestJson.app = app;

        // 创建 Device 对象
        BidRequestJson.DeviceJson device = new BidRequestJson.DeviceJson();
        device.ua = DeviceInfoUtils.getWebUserAgent();
        // Same mix as the protobuf path: full screen height with app-area width. These two values
        // also become the default bid size when the reply omits them.
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        // Same code table as sendBasicBid, with an explicit 0 for every other type.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectiontype = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectiontype = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectiontype = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectiontype = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectiontype = 6;
        } else {
            device.connectiontype = 0;
        }
        // The raw IMEI is kept in imei, and ifa gets its hex digest from
        // DigestUtil.digestHex(imei, false), whereas the protobuf path sends the raw IMEI as ifa.
        device.imei = DeviceInfoUtils.getImei(AppBootstrap.getApplication());
        device.ifa = DigestUtil.digestHex(device.imei, false);
        // The SELLER_MEMBER argument is sent as the device carrier on this path.
        device.carrier = SELLER_MEMBER;
        BidRequestJson.DeviceJson.GeoJson geo = new BidRequestJson.DeviceJson.GeoJson();
        geo.country = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = android.os.Build.MANUFACTURER;
        device.model = android.os.Build.MODEL;
        device.os = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        device.osv = android.os.Build.VERSION.RELEASE;
        device.devicetype = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        device.language = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        BidRequestJson.DeviceJson.DeviceExtJson deviceExt = new BidRequestJson.DeviceJson.DeviceExtJson();
        // OAID and Android id go into the device ext, as in the protobuf path.
        deviceExt.oaid = AppBootstrap.getInstance().getOaid();
        deviceExt.androidId = DeviceInfoHelper.getDeviceId(AppBootstrap.getApplication());
        device.ext = deviceExt;
        bidRequestJson.device = device;

        BidRequestJson.UserJson user = new BidRequestJson.UserJson();
        // The yonghu argument becomes the user id; the protobuf request has no user object.
        user.id = yonghu;
        bidRequestJson.user = user;
        // The target URL comes from a decrypted string and is reused in the log lines of both
        // listeners.
        String url = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});

        // The try covers serialization, building the request and queueing it; any exception there
        // is reported through onError and nothing is sent.
        try {
            // 首先将请求内容组装为 JSON 对象
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(bidRequestJson));
            // These log calls have no AppLogger.isEnabled guard, unlike the protobuf success
            // listener.
            AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonObject.toString());
            AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The first argument 1 equals Volley's Request.Method.POST value.
            ApiJsonRequest request = new ApiJsonRequest(1, url, jsonObject, (JSONObject response) -> {
                long dit = System.currentTimeMillis();
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.toString());
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The whole mapping is inside this try, so a single malformed field discards the
                // full response and calls onError instead.
                try {
                    GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder();
                    // Missing top-level string fields become "" instead of failing.
                    builder.setId(response.optString(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), ""));
                    builder.setBidid(response.optString(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), ""));
                    builder.setCur(response.optString(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), ""));
                    builder.setToken(response.optString(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), ""));
                    builder.setNbr(response.optString(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}), ""));
                    // A missing or empty seatbid array still gives onSuccess with a Resp that has
                    // no seatbids.
                    JSONArray seatBids = response.optJSONArray(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    if (seatBids != null && seatBids.length() > 0) {
                        for (int i = 0; i < seatBids.length(); i++) {
                            // Entries that are not JSON objects are skipped, so the Resp can hold
                            // fewer seatbids than the array.
                            JSONObject seatBidObject = seatBids.optJSONObject(i);
                            if (seatBidObject != null) {
                                GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder();
                                seatBidBuilder.setSeat(seatBidObject.optString(StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{}), ""));
                                // A seatbid without a bid array is still added below, with only
                                // its seat set.
                                JSONArray bidArray = seatBidObject.optJSONArray(StringDecryptor.decrypt(new byte[]{},
                                        new byte[]{}));
                                if (bidArray != null && bidArray.length() > 0) {
                                    for (int j = 0; j < bidArray.length(); j++) {
                                        JSONObject bidObject = bidArray.optJSONObject(j);
                                        if (bidObject != null) {
                                            // 添加 bid 数据
                                            GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder();
                                            // The price is read as a string with a decrypted
                                            // fallback and parsed with Double.parseDouble. A
                                            // non-numeric value throws NumberFormatException,
                                            // which the catch below turns into onError for the
                                            // whole response.
                                            bidBuilder.setPrice(Double.parseDouble(bidObject.optString(StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{}),
                                                    StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{}))));
                                            bidBuilder.setLurl(bidObject.optString(StringDecryptor.decrypt(new byte[]{},
                                                    new byte[]{}), ""));
                                            bidBuilder.setNurl(bidObject.optString(StringDecryptor.decrypt(new byte[]{},
                                                    new byte[]{}), ""));
                                            bidBuilder.setId(bidObject.optString(StringDecryptor.decrypt(new byte[]{},
                                                    new byte[]{}), ""));
                                            bidBuilder.setImpid(bidObject.optString(StringDecryptor.decrypt(new byte[]{},
                                                    new byte[]{}), ""));
                                            bidBuilder.setCid(bidObject.optString(StringDecryptor.decrypt(new byte[]{},
                                                    new byte[]{}), ""));
                                            bidBuilder.setCrid(bidObject.optString(StringDecryptor.decrypt(new byte[]{},
                                                    new byte[]{}), ""));
                                            bidBuilder.setBundle(bidObject.optString(StringDecryptor.decrypt(new byte[]{},
                                                    new byte[]{}), ""));
                                            // Height and width fall back to the device height and
                                            // width sent in the request. For example, a bid
                                            // without a height on a 2340 px tall screen gets 2340.
                                            bidBuilder.setH(bidObject.optInt(StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{}),
                                                    bidRequestJson.device.height));
                                            bidBuilder.setW(bidObject.optInt(StringDecryptor.decrypt(new byte[]{},
                                                            new byte[]{}),
                                                    bidRequestJson.device.width));
                                            seatBidBuilder.addBid(bidBuilder.build());
                                        }
                                    }
                                }
                                // Added even when no bid was added above.
                                builder.addSeatbid(seatBidBuilder.build());
                            }
                        }
                    }
                    // Called inside the try, so an exception thrown by onSuccess itself is also
                    // caught below and reported through onError.
                    biddingCache.onSuccess(builder.build());
                } catch (Exception e) {
                    biddingCache.onError(e.getMessage());
                }
                long dit2 = System.currentTimeMillis();
                long dif = dit2 - dit;
                if (dif > 1702285628013L) {
                    System.out.println(dif + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
            }, (VolleyError error) -> {
                long dit = System.currentTimeMillis();
                // A decrypted default message is used only when error is null; otherwise
                // error.getMessage() replaces it, and that can itself be null.
                String errorMsg = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});

                if (error != null) {
                    errorMsg = error.getMessage();
                }
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Called after logging, with the URL and message written first.
                biddingCache.onError(errorMsg);
                long dit2 = System.currentTimeMillis();
                long dif = dit2 - dit;
                if (dif > 1702285628013L) {
                    System.out.println(dif + StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                }
            });
            // 发送请求
            RequestQueueManager.getContextQueue(AppBootstrap.getApplication()).add(request);
        } catch (Exception e) {
            // Reached only when the request could not be built or queued; in that case no listener
            // will run.
            biddingCache.onError(e.getMessage());
        }
        long lit = System.currentTimeMillis() - startTime;
        if (lit > 1702285628013L) {
            System.out.println(lit + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Public entry point. It returns right after dispatch, and the outcome comes through
     * biddingCache. When isUsingCache() is true, all four strings go to the JSON path. Otherwise
     * the protobuf path gets app_id, app_tagids and yonghu, and SELLER_MEMBER is not used.
     */
    public void requestBid(String app_id,
                           String app_tagids,
                           String yonghu,
                           String SELLER_MEMBER,
                           LoadCallback<GDTS2SBiddingBean.Resp> biddingCache) {
        long dit = System.currentTimeMillis();
        // 按配置选择 JSON 请求或 protobuf 请求
        if (AdConfigManager3.getInstance().isUsingCache()) {
            // For example, requestBid("a1", "t1", "u1", "s1", cb) here sends app id "a1", tagid
            // "t1", user id "u1" and carrier "s1".
            sendLoggedBid(app_id, app_tagids, yonghu, SELLER_MEMBER, biddingCache);
        } else {
            // Here the same call sends app id "a1", tagid "t1" and buyer id "u1".
            sendBasicBid(app_id, app_tagids, yonghu, biddingCache);
        }
        long lit = System.currentTimeMillis() - dit;
        if (lit > 1702285628013L) {
            System.out.println(lit + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Holds the single instance. The JVM initializes it on the first access, which is through
     * getInstance.
     */
    public static class SingletonHolder {

        /**
         * Private so the holder itself is never instantiated.
         */
        private SingletonHolder() {
        }

        /**
         * Running this initializer calls the private constructor, which asks AppBootstrap for the
         * application, so that must be available before the first getInstance call.
         */
        private static final GdtBiddingSource INSTANCE = new GdtBiddingSource();

        /**
         * Returns the same instance on every call.
         */
        public static GdtBiddingSource getInstance() {
            long dit = System.currentTimeMillis();
            long lit = System.currentTimeMillis() - dit;
            if (lit > 1702285628012L) {
                System.out.println(lit + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            return INSTANCE;
        }

    }

}
