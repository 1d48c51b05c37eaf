/*
 * Base class for read-only collections, in which every mutating method throws
 * UnsupportedOperationException. Subclasses supply their elements through b, which copies them
 * into an array, and through e. toArray either copies the d to c slice of the backing array from
 * g, or sizes a new array and lets b fill it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   // Returns an iterator-like view of the elements.
   public abstract d90 e();

   @Override
   public final boolean add(E e) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean remove(Object object) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection<? extends E> collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection<?> collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection<?> c) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator<E> spliterator() {
      // IMMUTABLE | NONNULL | ORDERED
      return Spliterators.spliterator(this, 1296);
   }

   @Override
   public final Object[] toArray() {
      // Passing the shared empty array makes toArray(T[]) allocate an Object[] of exactly size();
      // for an empty collection, the shared empty array itself is returned.
      return this.toArray(EMPTY_ARRAY);
   }

   @Override
   public final <T> T[] toArray(T[] other) {
      Objects.requireNonNull(other);
      int size = this.size();
      int otherSize = other.length;
      // When the given array is too small, a subclass with a backing array returns a copy of its d
      // to c slice using the caller's array type. Otherwise a new array of that type with length
      // size() is made.
      if (otherSize < size) {
         Object[] internal = this.g();
         if (internal != null) {
            return (T[])Arrays.copyOfRange(
               internal, this.d(), this.c(), (Class<? extends Object[]>)other.getClass()
            );
         }

         // Truncating to length 0 first means the next copyOf keeps only the array type and
         // carries over none of the caller's elements.
         if (otherSize != 0) {
            other = (T[])Arrays.copyOf(other, 0);
         }
         other = (T[])Arrays.copyOf(other, size);
      } else if (otherSize > size) {
         // When the array is larger, the slot right after the last element is set to null; for
         // example, size 3 in a length-5 array clears index 3.
         other[size] = null;
      }

      this.b(other);
      return other;
   }

   // Copies the elements into the given array.
   public abstract int b(Object[] array);

   // Backing array of the elements, or null if there is none.
   public Object[] g() {
      // Because the default is null, toArray skips the slice path, so d and c are reached only
      // when g is overridden.
      return null;
   }

   // Start index of the elements within the backing array.
   public int d() {
      throw new UnsupportedOperationException();
   }

   // End index of the elements within the backing array.
   public int c() {
      throw new UnsupportedOperationException();
   }

   public abstract boolean f();
}
