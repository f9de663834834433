/*
 * Callbacks for an exec session's open, its IOException failure, and its close with a code and
 * reason.
 */
package com.ralreno.cmap.ei.kubernetes.watch;

import java.io.IOException;

import javax.ws.rs.core.Response;

public interface ExecListener {

  void onOpen(Response response);

  void onFailure(IOException t, Response response);

  void onClose(int code, String reason);

}
