package lifecycle;

import java.util.HashMap;

import storage.Storage;

/** A data store for holding named object instances. */
@Deprecated
public final class ObjectStore implements Storage {
  /**
   * Public HashMap with no locking; it accepts a null key and null values.
   */
  public final HashMap<String, Object> values = new HashMap<>();
}
