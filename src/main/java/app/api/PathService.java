/*
 * Declares one GET request: path fills the URL template and bundle becomes a query parameter.
 */
package app.api;

import coroutine.ResumeCallback;

import http.HttpGet;
import http.PathParam;
import http.QueryParam;

public interface PathService {

    @HttpGet("{path}")
    Object fetch(@PathParam("path") String path, @QueryParam("bundle") String bundle, ResumeCallback continuation);
}
