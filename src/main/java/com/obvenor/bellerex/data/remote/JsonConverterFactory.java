/*
 * Plugs into Retrofit to turn server envelopes into typed results and typed request objects into
 * JSON bodies, both through Gson TypeAdapters looked up per type. On the response side,
 * ResponseBodyConverter reads the whole body. getResponseReader then parses the envelope, syncs
 * the clock from its time field, checks the status code and returns a Reader over the payload
 * alone, which the adapter decodes. Non-OK codes become ApiServiceException, and the invalid-token
 * code first posts an OFFLINE lifecycle event. RequestBodyConverter writes the value as UTF-8 JSON
 * into an okio Buffer.
 */
package com.obvenor.bellerex.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.common.lifecycle.LifecycleEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
  /** Keys of the returned JSON */
  public static final String RESPONSE_DATA = "data";
  /**
   * Compared with RESPONSE_OK and RESPONSE_INVALID_TOKEN in getResponseReader. A missing or
   * non-integer code makes the whole response a format error.
   */
  public static final String RESPONSE_CODE = "code";
  public static final String RESPONSE_MSG = "msg";
  /**
   * Optional field: a missing or non-numeric value is ignored and the clock sync is skipped.
   */
  public static final String RESPONSE_TIME = "systime";

  /** Response code */
  public static final int RESPONSE_OK = 200;
  /**
   * As well as failing the call, this code posts LifecycleEvent.OFFLINE on the default EventBus.
   */
  public static final int RESPONSE_INVALID_TOKEN = 201;

  public static JsonConverterFactory create(Context context) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context},null,changeQuickRedirect,true,693,new Class[]{Context.class},JsonConverterFactory.class);if(proxyResult.isSupported){return (JsonConverterFactory)proxyResult.result;}
    // Each call gets its own default Gson with no custom type adapters; the two-argument overload
    // accepts a configured one.
    return new JsonConverterFactory(context, new Gson());
  }

  public static JsonConverterFactory create(Context context, Gson gson) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context,gson},null,changeQuickRedirect,true,694,new Class[]{Context.class,Gson.class},JsonConverterFactory.class);if(proxyResult.isSupported){return (JsonConverterFactory)proxyResult.result;}
    return new JsonConverterFactory(context, gson);
  }

  private final Gson gson;
  private Context context;

  private JsonConverterFactory(Context context, Gson gson) {
    this.context = context;
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                          Annotation[] annotations, Retrofit retrofit) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type,annotations,retrofit},this,changeQuickRedirect,false,695,new Class[]{Type.class,Annotation[].class,Retrofit.class},Converter.class);if(proxyResult.isSupported){return (Converter<ResponseBody, ?>)proxyResult.result;}
    // The adapter is resolved when Retrofit asks for a converter for this type, not once for each
    // response.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new ResponseBodyConverter<>(context, gson, type, adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type,parameterAnnotations,methodAnnotations,retrofit},this,changeQuickRedirect,false,697,new Class[]{Type.class,Annotation[].class,Annotation[].class,Retrofit.class},Converter.class);if(proxyResult.isSupported){return (Converter<?, RequestBody>)proxyResult.result;}
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new RequestBodyConverter<>(context, gson, type, adapter);
  }

  /**
   * noResult selects the payload shape. When true, a scalar data value is wrapped as
   * {"result":...}, an object or array gives an empty result, and a missing data key gives {}.
   * When false, data's own JSON text is returned. Example: {"code":200,"data":5} yields
   * {"result":"5"} when true and 5 when false.
   */
  static Reader getResponseReader(Context context, String responseStr, boolean noResult) throws IOException {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context,responseStr,new Byte(noResult ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,696,new Class[]{Context.class,String.class,boolean.class},Reader.class);if(proxyResult.isSupported){return (Reader)proxyResult.result;}
    try {
      JSONObject json = new JSONObject(responseStr);

      // sync with server time
      try {
        // getLong throws JSONException when systime is missing or not numeric, and the empty catch
        // keeps that from failing the response.
        long sysTime = json.getLong(RESPONSE_TIME);
        SyncTime.getInstance().sync(sysTime);
      } catch (JSONException ignore) {
      }

      // A missing or non-integer code falls to the outer catch and becomes a JsonIOException.
      int code = json.getInt(RESPONSE_CODE);
      if (code == RESPONSE_OK) {
        Reader reader;
        if (noResult) {
          if (json.has(RESPONSE_DATA)) {
            Object data = json.get(RESPONSE_DATA);
            if (data instanceof JSONObject || data instanceof JSONArray) {
              // Nested content is discarded and result becomes the empty string.
              reader = new StringReader("{\"result\":\"\"}");
            } else {
              // quote escapes the text so the wrapper stays valid JSON; a JSON null in data gives
              // {"result":"null"}.
              reader = new StringReader("{\"result\":" + JSONObject.quote(String.valueOf(data)) + "}");
            }
          } else {
            reader = new StringReader("{}");
          }
        } else {
          // Unlike the noResult branch, data is required here: if it is absent, get throws and the
          // call ends as a format error.
          Object data = json.get(RESPONSE_DATA);
          // toString re-serializes only the payload, so the adapter never sees the envelope
          // fields.
          reader = new StringReader(data.toString());
        }
        return reader;
      } else if (code == RESPONSE_INVALID_TOKEN) {
        // Make offline
        EventBus.getDefault().post(LifecycleEvent.OFFLINE);
        // If msg is missing, getString throws and the caller gets a JsonIOException instead; the
        // OFFLINE event has already been posted by then.
        String errorMsg = json.getString(RESPONSE_MSG);
        throw new ApiServiceException(code, errorMsg);
      } else {
        // Any code other than 200 or 201 lands here; a missing msg also turns into a
        // JsonIOException.
        String errorMsg = json.getString(RESPONSE_MSG);
        throw new ApiServiceException(code, errorMsg);
      }

    } catch (JSONException e) {
      // The JSONException is not attached as a cause; only the raw body is kept, in the message.
      throw new JsonIOException("Error response format:" + responseStr);
    }
  }

  /**
   * Decodes one response body into T by sending the payload extracted by getResponseReader through
   * the Gson adapter.
   */
  public static class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
      public static ChangeQuickRedirect changeQuickRedirect;
      private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;
    private Context context;

    ResponseBodyConverter(Context context, Gson gson, Type type, TypeAdapter<T> adapter) {
      this.context = context;
      this.gson = gson;
      this.type = type;
      this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value},this,changeQuickRedirect,false,700,new Class[]{ResponseBody.class},Object.class);if(proxyResult.isSupported){return (T)proxyResult.result;}
      // For a parameterized type the raw class is used, so List<Foo> is checked as List.
      Type rawType = type;
      if (rawType instanceof ParameterizedType) {
        rawType = ((ParameterizedType) type).getRawType();
      }

      // The cast needs rawType to be a Class at this point; a wildcard or type-variable Type would
      // throw ClassCastException here. Subtypes of NoResult also take the noResult path.
      final boolean noResult = NoResult.class.isAssignableFrom((Class<?>) rawType);
      // string() buffers the entire body in memory before parsing.
      Reader reader = getResponseReader(context, value.string(), noResult);
      JsonReader jsonReader = gson.newJsonReader(reader);

      try {
        T result = adapter.read(jsonReader);

        // Trailing content after the decoded value is rejected rather than ignored.
        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
          throw new JsonIOException("JSON document was not fully consumed.");
        }
        return result;
      } finally {
        value.close();
      }
    }
  }

  /**
   * Serializes a request object of type T into a JSON request body using the Gson adapter.
   */
  public static class RequestBodyConverter<T> implements Converter<T, RequestBody> {
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = StandardCharsets.UTF_8;
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;
    private Context context;

    RequestBodyConverter(Context context, Gson gson, Type type, TypeAdapter<T> adapter) {
      this.context = context;
      this.gson = gson;
      this.type = type;
      this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value},this,changeQuickRedirect,false,698,new Class[]{Object.class},RequestBody.class);if(proxyResult.isSupported){return (RequestBody)proxyResult.result;}
      Buffer buffer = new Buffer();
      // The OutputStreamWriter buffers its characters, so bytes reach the okio Buffer only when it
      // is flushed.
      OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
      JsonWriter jsonWriter = gson.newJsonWriter(writer);
      adapter.write(jsonWriter, value);
      // Closing the JsonWriter flushes the writer into the buffer; reading the buffer before this
      // line could miss characters.
      jsonWriter.close();

      // readByteString drains the buffer into an immutable ByteString that the body holds from
      // then on.
      return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
  }
}
