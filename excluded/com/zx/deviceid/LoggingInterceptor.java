package com.zx.deviceid;

import com.obraren.game.commongamenew.leiting;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LoggingInterceptor implements Interceptor {
    public LogFacade logSink;

    public LoggingInterceptor(LogFacade sink, int level) {
        this.logSink = sink;
    }

    @Override
    public HttpResponse intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        //组装请求的字符串
        HttpRequest request = realChain.transmitter;
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder(request);
        StringBuilder requestLog = new StringBuilder();

        // 请求字符串
        requestLog.append(request.method + " " + request.url.toString() + " " + request.protocol + "\n");

        if (request.body != null && ((ByteArrayRequestBody) request.body).mediaType.charset() != null) {
            if (((ByteArrayRequestBody) request.body).length > Integer.MAX_VALUE) {
                requestLog.append(StringBuilderFactory.create(leiting.huren(""))
                        .append(((ByteArrayRequestBody) request.body).length).append("\n").toString());
            } else {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                outputStream.write(((ByteArrayRequestBody) request.body).buffer,
                        ((ByteArrayRequestBody) request.body).offset,
                        ((ByteArrayRequestBody) request.body).length);
                byte[] byteArray = outputStream.toByteArray();
                requestLog.append(new String(byteArray, ((ByteArrayRequestBody) request.body).mediaType.charset()) +   "\n");

                builder.body = RequestBody.create(((ByteArrayRequestBody) request.body).mediaType, byteArray);
            }
        }
        logSink.log(requestLog.toString());

        //组装响应的字节流
        HttpResponse response = realChain.proceed(new HttpRequest(builder), realChain.connection);
        HttpResponse.ResponseBuilder responseBuilder = new HttpResponse.ResponseBuilder(response);
        StringBuilder responseLog = new StringBuilder();
        responseLog.append(response.code + " " + response.message + " " + request.url.toString() + " " + request.protocol + "\n");

        if (response.body != null && ((ResponseBody.SimpleBody) response.body).source.charset() != null) {
            if (((ResponseBody.SimpleBody) response.body).byteCount > Integer.MAX_VALUE) {
                responseLog.append(StringBuilderFactory.create(leiting.huren(""))
                        .append(((ResponseBody.SimpleBody) response.body).byteCount).append("\n").toString());
            } else {
                byte[] bytes = response.body.bytes();
                responseLog.append(new String(bytes, response.body.charset()) + "\n");

                responseBuilder.body = ResponseBody.create(((ResponseBody.SimpleBody) response.body).source,
                        bytes.length, new ByteArrayInputStream(bytes));
            }
        }
        logSink.log(responseLog.toString());
        return responseBuilder.build();
    }
}
