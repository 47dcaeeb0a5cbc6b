/*
 * Runs as a plain program. It starts the stub server on the given port (0 picks a free one) and
 * sets its address in wxjy.server before any app class loads. It then runs StartScreen through
 * JUnit, prints any failure traces, stops the server, and exits with 0 only when the run
 * succeeded.
 */
package com.zalnonex.xxb.wxjy;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import stubserver.StubServer;

/**
 * The start: runs the server stand-in, then launches the app under Robolectric as a phone does
 * (StartScreen) and prints what the first screen shows. Argument: the server's port (0 = a free one).
 */
public class Start {

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("wxjy.server", "http://127.0.0.1:" + server.port() + "/");
        System.out.println("server stand-in on http://127.0.0.1:" + server.port() + "/");
        Result result = new JUnitCore().run(StartScreen.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
