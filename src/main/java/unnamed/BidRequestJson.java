package unnamed;

import java.util.List;

/**
 * GDT S2S bid request in its JSON form (fastjson writes the public fields): the same request as
 * GDTS2SBiddingBean.Req, sent by GdtBiddingSource when the bid goes through the JSON endpoint.
 */
public class BidRequestJson {
    public String id;
    public List<ImpJson> imp;
    public AppJson app;
    public DeviceJson device;
    public UserJson user;

    public static class ImpJson {
        public String id;
        public String bidfloorcur;
        public String tagid;
        public VideoJson video;

        public static class VideoJson {
            public int width;
            public int height;
        }
    }

    public static class AppJson {
        public String id;
        public String bundle;
        public String name;
    }

    public static class DeviceJson {
        public String ua;
        public int width;
        public int height;
        public int connectiontype;
        public String imei;
        public String ifa;
        public String carrier;
        public String make;
        public String model;
        public String os;
        public String osv;
        public String devicetype;
        public String language;
        public GeoJson geo;
        public DeviceExtJson ext;

        public static class GeoJson {
            public String country;
        }

        public static class DeviceExtJson {
            public String oaid;
            public String androidId;
        }
    }

    public static class UserJson {
        public String id;
    }
}
