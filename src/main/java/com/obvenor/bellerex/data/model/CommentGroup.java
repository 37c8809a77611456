/*
 * Keeps comments in one ArrayList and forwards each overridden List method to it, and adds a Gson
 * adapter that turns a JSON array of top-level comments into a flat display sequence and back.
 * Reading places each comment before its loaded replies and, when the comment reports more replies
 * than it carries, adds a CommentExt marker after them. Writing drops the Reply and CommentExt
 * entries again, so only top-level comments are sent. Data binds the JSON key "list" to this
 * adapter.
 */
package com.obvenor.bellerex.data.model;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.obvenor.bellerex.utils.ArrayUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.UnaryOperator;

public class CommentGroup implements List<Comment> {

    /**
     * Backing store for every overridden List method; it is public and final, so callers may also
     * use it directly and see the same elements as through the group.
     */
    public final List<Comment> mData = new ArrayList<>();

    @Override
    public boolean add(Comment comment) {
        return mData.add(comment);
    }

    @Override
    public void add(int index, Comment element) {
        mData.add(index, element);
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends Comment> c) {
        return mData.addAll(c);
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends Comment> c) {
        return mData.addAll(index, c);
    }

    @Override
    public void clear() {
        mData.clear();
    }

    @Override
    public boolean contains(@Nullable Object o) {
        return mData.contains(o);
    }

    @Override
    public boolean containsAll(@NonNull Collection<?> c) {
        return mData.containsAll(c);
    }

    @Override
    public Comment get(int index) {
        return mData.get(index);
    }

    /**
     * Compares the backing list with o, so a group equals any List holding equal comments in the
     * same order; hashCode below keeps the matching contract.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        return mData.equals(o);
    }

    @Override
    public int hashCode() {
        return mData.hashCode();
    }

    @Override
    public int indexOf(@Nullable Object o) {
        return mData.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return mData.isEmpty();
    }

    @NonNull
    @Override
    public Iterator<Comment> iterator() {
        return mData.iterator();
    }

    @Override
    public int lastIndexOf(@Nullable Object o) {
        return mData.lastIndexOf(o);
    }

    @NonNull
    @Override
    public ListIterator<Comment> listIterator() {
        return mData.listIterator();
    }

    @NonNull
    @Override
    public ListIterator<Comment> listIterator(int index) {
        return mData.listIterator(index);
    }

    @Override
    public Comment remove(int index) {
        return mData.remove(index);
    }

    @Override
    public boolean remove(@Nullable Object o) {
        return mData.remove(o);
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        return mData.removeAll(c);
    }

    /**
     * Requires API level 24, where List.replaceAll, sort and spliterator first exist as default
     * methods; callers on older devices must avoid these three overrides.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void replaceAll(@NonNull UnaryOperator<Comment> operator) {
        mData.replaceAll(operator);
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> c) {
        return mData.retainAll(c);
    }

    @Override
    public Comment set(int index, Comment element) {
        return mData.set(index, element);
    }

    @Override
    public int size() {
        return mData.size();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void sort(@Nullable Comparator<? super Comment> comparator) {
        mData.sort(comparator);
    }

    @NonNull
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public Spliterator<Comment> spliterator() {
        return mData.spliterator();
    }

    /**
     * Returns a view backed by mData: edits to the view change this group, and structural changes
     * made to the group directly invalidate the view.
     */
    @NonNull
    @Override
    public List<Comment> subList(int fromIndex, int toIndex) {
        return mData.subList(fromIndex, toIndex);
    }

    @NonNull
    @Override
    public Object[] toArray() {
        return mData.toArray();
    }

    @NonNull
    @Override
    @SuppressWarnings("SuspiciousToArrayCall")
    public <T> T[] toArray(@NonNull T[] arr) {
        return mData.toArray(arr);
    }

    public static class CommentGroupAdapter extends TypeAdapter<CommentGroup> {

        public final TypeAdapter<List<Comment>> mTypeAdapter;

        public CommentGroupAdapter() {
            // Gson's collection factory, given an empty instance-creator map and a fresh Gson,
            // yields a List<Comment> adapter; elements therefore get that fresh Gson's default
            // handling, not type adapters registered on the Gson that invoked this one.
            CollectionTypeAdapterFactory adapterFactory = new CollectionTypeAdapterFactory(new ConstructorConstructor(Collections.<Type, InstanceCreator<?>>emptyMap()));
            mTypeAdapter = adapterFactory.create(new Gson(), new TypeToken<List<Comment>>() {
            });
        }

        @Override
        public CommentGroup read(JsonReader reader) throws IOException {
            // A JSON null yields a null group rather than an empty one; nextNull consumes the
            // token so the reader stays positioned on the following value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            CommentGroup group = new CommentGroup();

            List<Comment> commentList = mTypeAdapter.read(reader);

            // Flatten each comment followed by its replies; a trailing CommentExt marks more replies than loaded
            for (Comment comment : commentList) {
                group.add(comment);

                List<Reply> replyList = comment.getReplyList();
                // Example: a comment whose getReplies() is 5 with 2 loaded replies adds comment,
                // reply1, reply2, CommentExt; 2 of 2 adds no marker. When ArrayUtils.isEmpty
                // reports the list empty, neither replies nor a marker are added, whatever the
                // count says.
                if (!ArrayUtils.isEmpty(replyList)) {
                    group.addAll(replyList);
                    if (comment.getReplies() > replyList.size()) {
                        group.add(new CommentExt(comment));
                    }
                }

            }

            return group;
        }

        @Override
        public void write(JsonWriter writer, CommentGroup value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            // Only top-level comments are written: replies travel inside their comment's reply
            // list and CommentExt entries are rebuilt on read.
            List<Comment> comments = new ArrayList<>();
            // Group order is kept, so top-level comments are written in the order they appear.
            for (Comment comment : value) {
                if (!(comment instanceof Reply) && !(comment instanceof CommentExt)) {
                    comments.add(comment);
                }
            }
            mTypeAdapter.write(writer, comments);
        }
    }

    /**
     * Response wrapper whose "list" member is read through CommentGroupAdapter, so getData returns
     * the already flattened group.
     */
    public static class Data {

        @SerializedName("list")
        @JsonAdapter(CommentGroupAdapter.class)
        public CommentGroup data;

        public CommentGroup getData() {
            return data;
        }

        public void setData(CommentGroup data) {
            this.data = data;
        }
    }
}
