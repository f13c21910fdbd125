/*
 * Wraps two platform calls behind static methods: one turns on session tickets for an SSLSocket,
 * and the other binds a service with an Executor.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ssl.SSLSockets;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class SslSocketHelper {public static void enableSessionTickets(SSLSocket sslSocket) {SSLSockets.setUseSessionTickets(sslSocket, true);}public static boolean bindServiceWithExecutor(
        Context context, Intent intent, ServiceConnection conn, int flags, Executor executor) {
    // Reorders the arguments into the platform's bindService(Intent, int, Executor,
    // ServiceConnection) form.
    return context.bindService(intent, flags, executor, conn);
  }}
