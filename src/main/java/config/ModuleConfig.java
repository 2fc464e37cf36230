/*
 * Declares a configuration type built from a context, a module list, a base Bundle and an
 * AdSizeFactory.
 */
package config;

import android.content.Context;
import android.os.Bundle;

import admob.AdSizeFactory;

import java.util.List;

import modules.ModuleInfo;

public class ModuleConfig {
  public ModuleConfig(
      Context context, List<ModuleInfo> modules, Bundle base, AdSizeFactory delegate) {}
}
