// Stand-in for the host's collection utilities: iterates over a list of iterators in turn.
package weblogic.utils.collections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class CombinedIterator implements Iterator {
  private final List<Iterator> iterators;
  private int current;

  public CombinedIterator(List iterators) {
    this.iterators = iterators;
  }

  public boolean hasNext() {
    while (current < iterators.size()) {
      if (iterators.get(current).hasNext()) {
        return true;
      }
      current++;
    }
    return false;
  }

  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return iterators.get(current).next();
  }
}
