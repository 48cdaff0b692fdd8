package api;

import com.pelmetec.mwf.cmfanalog.MwfData;

import java.util.List;
import java.util.Map;

import remote.ApiCall;
import rest.Get;
import rest.Query;

/** The maker's watch-face API; paths are relative to the REST client's base URL. */
public interface WatchFaceApi {

    /** Tab id to tab name, in the server's order. */
    @Get("tabs")
    ApiCall<Map<Integer, String>> getTabs();

    /** The faces of one tab. */
    @Get("faces")
    ApiCall<List<MwfData>> getFaces(@Query("capability") Integer capability);
}
