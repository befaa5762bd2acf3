package com.evvodex.trigbjczy;

import java.io.IOException;

import schoolserver.SchoolServer;

/* 测试辅助：在 pom 为 bjczy.server 预留的端口上启动学校服务器替身，整个测试进程共用一个 */
public final class TestServer {

    private static SchoolServer server;

    private TestServer() {
    }

    public static synchronized SchoolServer get() throws IOException {
        if (server == null) {
            String address = System.getProperty("bjczy.server");
            // Only the port after the first colon of host:port is used; an unset property throws
            // here.
            server = SchoolServer.start(Integer.parseInt(address.substring(address.indexOf(':') + 1)));
        }
        return server;
    }

    /* 停掉替身（连不上服务器的情形）；下一次 get() 在同一端口开一个新的 */
    public static synchronized void stop() {
        // Only valid after get(); a second stop() throws.
        server.stop();
        server = null;
    }
}
