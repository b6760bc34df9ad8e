/*
 * Feeds raw bytes to ProtobufVolleyRequest.parseBytes and watches two listeners held in
 * AtomicReferences. A NetProtobuf.Response envelope with code 0 has its data bytes parsed as the
 * request's response type, here StringValue. Any other code becomes a YGServerError carrying the
 * code and msg, and bytes that are not an envelope give a ParseError.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.protobuf.StringValue;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtobufRequestTest {

    private static ProtobufRequest.ProtobufVolleyRequest<StringValue> request(AtomicReference<StringValue> ok,
                                                                            AtomicReference<VolleyError> failed) {
        // StringValue serves as both the request body and the response prototype; the default
        // instance tells the parser which type to build from the data bytes.
        return new ProtobufRequest.ProtobufVolleyRequest<>(Request.Method.POST, "http://127.0.0.1/", "",
                StringValue.of("q"), StringValue.getDefaultInstance(), false, ok::set, failed::set);
    }

    @Test
    public void codeZeroDeliversTheDataParsedAsTheResponseTypeOtherCodesAServerError() {
        AtomicReference<StringValue> ok = new AtomicReference<>();
        AtomicReference<VolleyError> failed = new AtomicReference<>();
        // parseBytes hands its result to the listeners before returning, with no queue or network
        // involved.
        request(ok, failed).parseBytes(NetProtobuf.Response.newBuilder().setCode(0)
                .setData(StringValue.of("price=12").toByteString()).build().toByteArray());
        assertEquals("price=12", ok.get().getValue());

        // A fresh request reuses the references; ok still holds the earlier value, so only failed
        // is checked.
        request(ok, failed).parseBytes(NetProtobuf.Response.newBuilder().setCode(40001).setMsg("no fill")
                .build().toByteArray());
        YGServerError serverError = (YGServerError) failed.get();
        assertEquals(40001, serverError.getErrorCode());
        assertEquals("no fill", serverError.getMessage());
    }

    @Test
    public void bytesThatAreNotAnEnvelopeAreAParseError() {
        AtomicReference<StringValue> ok = new AtomicReference<>();
        AtomicReference<VolleyError> failed = new AtomicReference<>();
        // These three bytes do not parse as an envelope, so nothing reaches the success listener.
        request(ok, failed).parseBytes(new byte[]{(byte) 0xff, 0x01, 0x02});
        assertNull(ok.get());
        assertTrue(failed.get() instanceof ParseError);
    }
}
