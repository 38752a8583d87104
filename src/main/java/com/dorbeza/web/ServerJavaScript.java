/*
 * Runs server-side JavaScript for every request ending in .sjs. The constructor picks a script
 * engine by Java version. Each call to service builds a fresh script context, exposes the request,
 * response, context and engine to scripts, and defines the package imports. It then runs
 * WEB-INF/sjs/initial.js, if it opens, followed by the requested file. Script failures are
 * rethrown as ServletException, and both readers are closed afterwards.
 */
package com.dorbeza.web;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.SimpleScriptContext;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet(urlPatterns = { "*.sjs" })
public class ServerJavaScript extends HttpServlet {
	private static final long serialVersionUID = 1L;
	// One engine serves all requests, while per-request state lives in the context passed to each
	// eval.
	ScriptEngine engine = null;
	boolean isNashorn = false;
	
    public ServerJavaScript() {
        ScriptEngineManager engineManager = new ScriptEngineManager();
        
        // Java 1.6 and 1.7 get the older engine registered as "javascript", and later versions get
        // Nashorn.
        if (System.getProperty("java.version").startsWith("1.6.") || System.getProperty("java.version").startsWith("1.7.")){
        	engine = engineManager.getEngineByName("javascript");
        	isNashorn = false;
        } else {
        	engine = engineManager.getEngineByName("nashorn");
        	isNashorn = true;
        }
    }

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {		
		

	    // getRealPath("") may or may not end with a separator, so both branches yield a path
	    // ending in WEB-INF/.
	    String pathWEB_INF = request.getServletContext().getRealPath("");
	    if(!pathWEB_INF.endsWith("\\") && !pathWEB_INF.endsWith("/")){
	        pathWEB_INF += "/WEB-INF/"; // 假如路徑結尾沒有\或/則要自動補上/號
	    } else {
	        pathWEB_INF += "WEB-INF/";
	    }

	    InputStreamReader readerInitialJs = null;
	    InputStreamReader readerJsFile = null;
	    String jsFile = request.getServletContext().getRealPath(request.getServletPath());
	    String jsInitialFile = pathWEB_INF + "sjs/initial.js";
	    
	    //initial.js
	    try {
            readerInitialJs = new InputStreamReader(new FileInputStream(jsInitialFile), "UTF-8");
        } catch (Exception e) {
            readerInitialJs = null;
        }
	    
	    try {
            //讀取目標js檔案
            readerJsFile = new InputStreamReader(new FileInputStream(jsFile), "UTF-8");
            //建立script執行環境
            SimpleScriptContext context = new SimpleScriptContext();
            
            
            Bindings bindings = context.getBindings(ScriptContext.ENGINE_SCOPE);
            
            //設定參數
            bindings.put("request", request);
            bindings.put("response", response);
            // __context and __engine let the load function defined for the older engine evaluate
            // further files into this same context.
            bindings.put("__context", context);
            bindings.put("__engine", engine);
            
            if (!isNashorn){
                //透過eval另一段load script的程式碼來模擬javax.script的include指令
                engine.eval("importPackage(java.io); importPackage(java.net); importPackage(java.lang); function load(file) {var reader = null; try {reader = new InputStreamReader(new FileInputStream(file), 'UTF-8'); __engine.eval(reader, __context); } catch (e) {System.out.println(e); } finally {if (reader != null) {try {reader.close(); } catch (e) {} } } }", context);
            } else {
                // Nashorn has a built-in load, so it only needs the compatibility script to
                // provide importPackage.
                engine.eval("load('nashorn:mozilla_compat.js'); importPackage(java.io); importPackage(java.net); importPackage(java.lang); ", context);
            }
            
            // initial.js runs first in the same context, so its definitions are visible to the
            // requested script.
            if (readerInitialJs != null) {
                engine.eval(readerInitialJs, context);
            }
            //執行
            engine.eval(readerJsFile, context);
        } catch (Exception e) {
            throw new ServletException(e);
        } finally {
            // Each reader is closed in its own try, so a failure closing one does not skip the
            // other.
            if (readerInitialJs != null) {
                try {
                    readerInitialJs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (readerJsFile != null) {
                try {
                    readerJsFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
	}
}
