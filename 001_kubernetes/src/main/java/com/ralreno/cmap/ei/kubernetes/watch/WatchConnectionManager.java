package com.ralreno.cmap.ei.kubernetes.watch;

import com.alibaba.fastjson.JSON;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;
import com.ralreno.cmap.ei.kubernetes.pojo.APIVersions;
import com.ralreno.cmap.ei.kubernetes.pojo.Kind;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 *  @description: watch连接管理
 */
public class WatchConnectionManager implements Watch {

  private static final Logger LOGGER = LoggerFactory.getLogger(WatchConnectionManager.class);

  /**
   * 连接被拒后等待多少秒再重连
   */
  private static final long RETRY_DELAY_SECONDS = 5;

  /**
   * 重连在此线程上延时执行，每次从新的调用栈开始
   */
  private static final ScheduledExecutorService RETRY = Executors.newSingleThreadScheduledExecutor(task -> {
    Thread thread = new Thread(task, "watch-retry");
    thread.setDaemon(true);
    return thread;
  });

  /**
   * runWatch最近打开的连接
   */
  private volatile WebSocket webSocket;

  /**
   * 调用方已关闭连接，不再重连
   */
  private volatile boolean closed;

  /**
   * 开启websocket连接 监听资源 变化
   *
   * @param apiURL      apiserver的地址
   * @param namespace   命名空间
   * @param kind        资源类型
   * @param apiVersions k8s接口版本
   * @param watcher     watcher实体类
   */
  public final <T> void runWatch(final String apiURL, final String namespace,
      final Kind kind, final APIVersions apiVersions, final Watcher<T> watcher) {
    try {
      // 资源类型的url
      WatchURLBuilder urlBuilder = new WatchURLBuilder().withApiVersions(apiVersions).withKind(kind);
      String resourceURI = namespace == null ? urlBuilder.build() : urlBuilder.build(namespace);
      // Plain ws scheme, so the apiserver address is reached without TLS.
      String socket =
          new StringBuilder("ws://").append(apiURL).append(APIVersions.PREFIX).append(resourceURI).toString();
      LOGGER.info("WebSocket访问路径【{}】", socket);
      final WebSocket ws = new WebSocketFactory().createSocket(socket);
      webSocket = ws;
      ws.addHeader("Origin", "*");
      // The listener is added before connect(), so it also gets the events the server sends
      // right after the handshake.
      ws.addListener(new WebSocketAdapter() {
        @Override
        public void onTextMessage(WebSocket websocket, String message) throws Exception {
          //消息监控 监听事件 变化
          WatchEvent event = JSON.parseObject(message, WatchEvent.class);
          // valueOf throws for any type outside ADDED, MODIFIED, DELETED and ERROR. The exception
          // is raised inside the socket callback, and the watcher is not told.
          Watcher.Action action = Watcher.Action.valueOf(event.getType());
          // Unchecked cast: a wrong T only fails where the watcher uses the object.
          T obj = (T) event.getObject();
          watcher.eventReceived(action, obj);
        }
        @Override
        public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
          LOGGER.error("watch资源【{}】WebSocket error,reason 【{}】",
              kind, cause.getMessage());
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers)
            throws Exception {
          LOGGER.info("watch资源【{}】WebSocket connected", kind);
        }

        @Override
        public void onStateChanged(WebSocket websocket, WebSocketState newState)
            throws Exception {
          LOGGER.info("watch资源【{}】WebSocket state changed【{}】", kind, newState);
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception)
            throws Exception {
          LOGGER.info("watch资源【{}】WebSocket connected error", kind, exception.getMessage());
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
            WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
          LOGGER.info("watch资源【{}】WebSocket disconnected", kind);
          // Reconnects at once when the server closes or the connection drops; a refused reconnect
          // is retried as below. A close() the caller asked for ends the watch without a reconnect.
          if (!closed) {
            LOGGER.info("watch资源【{}】,重试中...", kind);
            runWatch(apiURL, namespace, kind, apiVersions, watcher);
          }
        }
      });
      ws.connect();

    } catch (Exception e) {
      LOGGER.error("watch资源【{}】WebSocket  error,reason 【{}】", kind, e.getMessage());
      // Only a "Connection refused" message retries, after RETRY_DELAY_SECONDS on the retry
      // thread, until close(). Any other failure ends the watch after logging.
      if (e.getMessage() != null && e.getMessage().contains("Connection refused")) {
        LOGGER.info("watch资源【{}】,重试中...", kind);
        RETRY.schedule(() -> {
          if (!closed) {
            runWatch(apiURL, namespace, kind, apiVersions, watcher);
          }
        }, RETRY_DELAY_SECONDS, TimeUnit.SECONDS);
      }
    }
  }

  @Override
  public void close() {
    closed = true;
    WebSocket ws = webSocket;
    if (ws != null) {
      ws.disconnect();
    }
  }
}
