/*
 * When run, asks the manager to set status 4 for the session and module name, which marks the
 * module as completed. A LocalTestingException from that update is logged as a warning under the
 * notifyModuleCompleted label and is not rethrown, so the running thread carries on.
 */
package app.split.install;

import com.google.android.play.core.common.LocalTestingException;

import core.Logger;

public final class ModuleCompletionTask implements Runnable {
  public final int sessionId;
  public final ModuleManager manager;
  public final String moduleName;

  public ModuleCompletionTask(ModuleManager manager, int sessionId, String moduleName) {
    this.manager = manager;
    this.sessionId = sessionId;
    this.moduleName = moduleName;
  }

  @Override
  public final void run() {
    ModuleManager moduleManager = manager;
    int sessionId = this.sessionId;
    String moduleName = this.moduleName;
    try {
      moduleManager.updateStatus(sessionId, 4, moduleName);
    } catch (LocalTestingException localTestingException) {
      Logger logger = ModuleManager.logger;
      Object[] args = {localTestingException};
      logger.warn("notifyModuleCompleted failed", args);
    }
  }
}
