/*
 * Stand-in for com.rx2androidnetworking.Rx2AndroidNetworking of the Fast Android Networking library
 * (not served here): own code written from its callers (ApiHelperImpl). It offers post(url) and
 * upload(url) with exactly the builder calls the app makes, and does the work with OkHttp and Gson:
 * a JSON body or a multipart form, the header object's fields sent as HTTP headers, the reply parsed
 * into the asked class. The call runs when the Single is subscribed, on the subscriber's scheduler;
 * a non-2xx status or an IO/parse failure goes to the Single's error path. Disposing the Single
 * cancels the call, and nothing is delivered after that, not even its error.
 */
package com.rx2androidnetworking;

import com.androidnetworking.common.Priority;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Rx2AndroidNetworking {

    /** One client for every call (and for ANImageView); it honours the JVM proxy properties. */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private Rx2AndroidNetworking() {
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    /** A POST whose body is JSON (addApplicationJsonBody). */
    public static PostRequestBuilder post(String url) {
        return new PostRequestBuilder(url);
    }

    /** A POST whose body is a multipart form (parameters and files). */
    public static MultiPartBuilder upload(String url) {
        return new MultiPartBuilder(url);
    }

    /** Calls both builders share. */
    @SuppressWarnings("unchecked")
    public abstract static class BaseBuilder<B extends BaseBuilder<B>> {
        final String url;
        final Headers.Builder headers = new Headers.Builder();
        Priority priority = Priority.MEDIUM;

        BaseBuilder(String url) {
            this.url = url;
        }

        /** Each non-null field of the object, by its Gson name, becomes one header. */
        public B addHeaders(Object headerObject) {
            if (headerObject == null) {
                return (B) this;
            }
            JsonElement tree = GSON.toJsonTree(headerObject);
            if (tree.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
                    if (e.getValue() != null && !e.getValue().isJsonNull()) {
                        headers.add(e.getKey(), e.getValue().isJsonPrimitive()
                                ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
            return (B) this;
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return (B) this;
        }

        abstract RequestBody body();

        /** The OkHttp request is made at subscription, so a bad URL or body also reaches onError. */
        public ANRequest build() {
            return new ANRequest(() -> new Request.Builder().url(url).headers(headers.build()).post(body()).build());
        }
    }

    public static final class PostRequestBuilder extends BaseBuilder<PostRequestBuilder> {
        private String contentType = "application/json; charset=utf-8";
        private String json = "{}";

        PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public PostRequestBuilder addApplicationJsonBody(Object body) {
            this.json = GSON.toJson(body);
            return this;
        }

        @Override
        RequestBody body() {
            return RequestBody.create(MediaType.parse(contentType), json);
        }
    }

    public static final class MultiPartBuilder extends BaseBuilder<MultiPartBuilder> {
        private final List<MultipartBody.Part> parts = new ArrayList<>();

        MultiPartBuilder(String url) {
            super(url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value, String contentType) {
            MediaType type = contentType == null ? null : MediaType.parse(contentType);
            parts.add(MultipartBody.Part.create(
                    Headers.of("Content-Disposition", "form-data; name=\"" + key + "\""),
                    RequestBody.create(type, value == null ? "" : value)));
            return this;
        }

        /** Each file becomes one part named by the key, with the file's name. */
        public MultiPartBuilder addMultipartFileList(String key, List<File> files, String contentType) {
            if (files != null) {
                MediaType type = MediaType.parse(contentType == null ? "application/octet-stream" : contentType);
                for (File file : files) {
                    parts.add(MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(type, file)));
                }
            }
            return this;
        }

        @Override
        RequestBody body() {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (MultipartBody.Part part : parts) {
                builder.addPart(part);
            }
            return builder.build();
        }
    }

    /** A built request; nothing is sent until a returned Single is subscribed. */
    public static final class ANRequest {
        private final Callable<Request> request;

        ANRequest(Callable<Request> request) {
            this.request = request;
        }

        public <T> Single<T> getObjectSingle(final Class<T> type) {
            return Single.create(emitter -> {
                try {
                    Request request = this.request.call();
                    Call call = CLIENT.newCall(request);
                    emitter.setCancellable(call::cancel);
                    try (Response response = call.execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " from " + request.url());
                        }
                        ResponseBody body = response.body();
                        T result = GSON.fromJson(body == null ? "" : body.string(), type);
                        if (result == null) {
                            throw new IOException("Empty reply from " + request.url());
                        }
                        emitter.onSuccess(result);
                    }
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            });
        }
    }
}
