/*
 * Loads the talvalia.mvcc.wgl.util namespace when the class is initialized. __init0 resolves the
 * three vars and builds their metadata, and then load switches to the namespace and binds infinity
 * to a constant and transitions-count and models-count to functions. The static block runs __init0
 * before load because load reads every field that __init0 sets.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class util__init {
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreNsSymbol;
    public static Var infinityVar;
    public static AFn infinityMeta;
    public static Object infinityValue;
    public static Var transitionsCountVar;
    public static AFn transitionsCountMeta;
    public static Var modelsCountVar;
    public static AFn modelsCountMeta;

    static {
        __init0();
        // Gives *ns* a thread binding so the in-ns call in load can set it; the finally pops that
        // binding even when load throws.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("talvalia.mvcc.wgl.util__init")).getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new util$loading__5569__auto____299().invoke();
        // The symbols differ, so the transaction always runs, and an exception from it is rethrown
        // unchecked.
        if(!nsSymbol.equals(coreNsSymbol)) {
            try {
                LockingTransaction.runInTransaction(new util$fn__301());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Metadata is set before the root is bound, the same order used for each var below.
        infinityVar.setMeta((IPersistentMap)infinityMeta);
        // The root is the boxed double 1.0E9, a finite value, not Double.POSITIVE_INFINITY.
        infinityVar.bindRoot(infinityValue);
        transitionsCountVar.setMeta((IPersistentMap)transitionsCountMeta);
        // transitions-count takes one history argument and models-count takes one edges argument,
        // according to their arglists metadata.
        transitionsCountVar.bindRoot(new util$transitions_count());
        modelsCountVar.setMeta((IPersistentMap)modelsCountMeta);
        modelsCountVar.bindRoot(new util$models_count());
    }

    /**
     * RT.var interns each var if it does not exist yet, so resolving them here works before load
     * binds any root.
     */
    public static void __init0() {
        util__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");
        util__init.nsSymbol = (AFn)Symbol.intern((String)null, "talvalia.mvcc.wgl.util");
        util__init.coreNsSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        util__init.infinityVar = (Var)RT.var("talvalia.mvcc.wgl.util", "infinity");
        util__init.infinityMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "line"), 4, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/util.clj" });
        // Autoboxed to a java.lang.Double when stored in the Object field.
        util__init.infinityValue = 1.0E9;
        util__init.transitionsCountVar = (Var)RT.var("talvalia.mvcc.wgl.util", "transitions-count");
        util__init.transitionsCountMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "history")))), RT.keyword((String)null, "line"), 6, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/util.clj" });
        util__init.modelsCountVar = (Var)RT.var("talvalia.mvcc.wgl.util", "models-count");
        util__init.modelsCountMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "edges")))), RT.keyword((String)null, "line"), 16, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/util.clj" });
    }
}
