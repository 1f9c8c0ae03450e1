package talvalia.mvcc.wgl;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class context__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static AFn const__11;
   public static Object const__12;
   public static Var const__13;
   public static Var const__14;
   public static Var const__15;
   public static Keyword const__16;
   public static Var const__17;
   public static ISeq const__18;
   public static Var const__19;
   public static Var const__20;
   public static AFn const__24;
   public static Keyword const__25;
   public static AFn const__26;
   public static Keyword const__27;
   public static Keyword const__28;
   public static AFn const__32;
   public static Keyword const__33;
   public static Var const__34;
   public static Var const__35;
   public static Var const__36;
   public static AFn const__37;
   public static AFn const__38;
   public static Keyword const__39;
   public static AFn const__40;
   public static AFn const__41;
   public static AFn const__42;
   public static AFn const__43;
   public static Var const__44;
   public static AFn const__45;
   public static Var const__46;
   public static AFn const__49;
   public static Var const__50;
   public static AFn const__53;

   public static void __init0() {
      const__0 = (Var)RT.var("clojure.core", "in-ns");
      const__1 = (AFn)Symbol.intern((String)null, "talvalia.mvcc.wgl.context");
      const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
      const__3 = (Var)RT.var("talvalia.mvcc.wgl.context", "update-found");
      const__11 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Tuple.create(Symbol.intern((String)null, "cnt1"), Symbol.intern((String)null, "set1"), RT.keyword((String)null, "as"), Symbol.intern((String)null, "item1")), Tuple.create(Symbol.intern((String)null, "cnt2"), Symbol.intern((String)null, "set2"), RT.keyword((String)null, "as"), Symbol.intern((String)null, "item2")))})), RT.keyword((String)null, "line"), 4, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/context.clj"});
      const__12 = RT.classForName("talvalia.mvcc.wgl.context.IExplorationCtx");
      const__13 = (Var)RT.var("clojure.core", "alter-meta!");
      const__14 = (Var)RT.var("talvalia.mvcc.wgl.context", "IExplorationCtx");
      const__15 = (Var)RT.var("clojure.core", "assoc");
      const__16 = (Keyword)RT.keyword((String)null, "doc");
      const__17 = (Var)RT.var("clojure.core", "assert-same-protocol");
      const__18 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "found!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), ((IObj)Symbol.intern((String)null, "best")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))}))})), ((IObj)Symbol.intern((String)null, "seen?")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))}))}));
      const__19 = (Var)RT.var("clojure.core", "alter-var-root");
      const__20 = (Var)RT.var("clojure.core", "merge");
      const__24 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "on"), Symbol.intern((String)null, "talvalia.mvcc.wgl.context.IExplorationCtx"), RT.keyword((String)null, "on-interface"), RT.classForName("talvalia.mvcc.wgl.context.IExplorationCtx")});
      const__25 = (Keyword)RT.keyword((String)null, "sigs");
      const__26 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "found!"), RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "found!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))})), RT.keyword((String)null, "doc"), null}), RT.keyword((String)null, "best"), RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "best")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "doc"), null}), RT.keyword((String)null, "seen?"), RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "seen?")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))})), RT.keyword((String)null, "doc"), null})});
      const__27 = (Keyword)RT.keyword((String)null, "var");
      const__28 = (Keyword)RT.keyword((String)null, "method-map");
      const__32 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "seen?"), RT.keyword((String)null, "seen?"), RT.keyword((String)null, "found!"), RT.keyword((String)null, "found!"), RT.keyword((String)null, "best"), RT.keyword((String)null, "best")});
      const__33 = (Keyword)RT.keyword((String)null, "method-builders");
      const__34 = (Var)RT.var("clojure.core", "intern");
      const__35 = (Var)RT.var("clojure.core", "*ns*");
      const__36 = (Var)RT.var("clojure.core", "with-meta");
      const__37 = (AFn)((IObj)Symbol.intern((String)null, "found!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))}));
      const__38 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "found!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))})), RT.keyword((String)null, "doc"), null});
      const__39 = (Keyword)RT.keyword((String)null, "protocol");
      const__40 = (AFn)((IObj)Symbol.intern((String)null, "seen?")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))}));
      const__41 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "seen?")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))})), RT.keyword((String)null, "doc"), null});
      const__42 = (AFn)((IObj)Symbol.intern((String)null, "best")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))}))}));
      const__43 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "best")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "doc"), null});
      const__44 = (Var)RT.var("clojure.core", "-reset-methods");
      const__45 = (AFn)Symbol.intern((String)null, "IExplorationCtx");
      const__46 = (Var)RT.var("talvalia.mvcc.wgl.context", "transient-ctx");
      const__49 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), 26, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/context.clj"});
      const__50 = (Var)RT.var("talvalia.mvcc.wgl.context", "concurrent-ctx");
      const__53 = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "threads"))})), RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/context.clj"});
   }

   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      (new context$loading__5569__auto____86()).invoke();
      if(!((Symbol)(Object)const__1).equals(const__2)) {
         try {
            LockingTransaction.runInTransaction(new context$fn__88());
         } catch (Exception e) {
            // rethrow unchanged, without declaring the checked exception
            throw Util.sneakyThrow(e);
         }
      }

      Var updateFoundVar = const__3;
      updateFoundVar.setMeta((IPersistentMap)const__11);
      updateFoundVar.bindRoot(new context$update_found());
      (new context$fn__101()).invoke();
      Object explorationCtxClass = const__12;
      ((IFn)const__13.getRawRoot()).invoke(const__14, const__15.getRawRoot(), const__16, (Object)null);
      ((IFn)const__17).invoke(const__14, const__18);
      ((IFn)const__19.getRawRoot()).invoke(const__14, const__20.getRawRoot(), ((IFn)const__15.getRawRoot()).invoke(const__24, const__25, const__26, const__27, const__14, const__28, const__32, const__33, RT.map(new Object[]{((IFn)const__34.getRawRoot()).invoke(const__35.get(), ((IFn)const__36.getRawRoot()).invoke(const__37, ((IFn)const__20.getRawRoot()).invoke(const__38, RT.mapUniqueKeys(new Object[]{const__39, const__14})))), new context$fn__104(), ((IFn)const__34.getRawRoot()).invoke(const__35.get(), ((IFn)const__36.getRawRoot()).invoke(const__40, ((IFn)const__20.getRawRoot()).invoke(const__41, RT.mapUniqueKeys(new Object[]{const__39, const__14})))), new context$fn__117(), ((IFn)const__34.getRawRoot()).invoke(const__35.get(), ((IFn)const__36.getRawRoot()).invoke(const__42, ((IFn)const__20.getRawRoot()).invoke(const__43, RT.mapUniqueKeys(new Object[]{const__39, const__14})))), new context$fn__130()})));
      ((IFn)const__44.getRawRoot()).invoke(const__14.getRawRoot());
      AFn explorationCtxSymbol = const__45;
      (new context$fn__142()).invoke();
      Var transientCtxVar = const__46;
      transientCtxVar.setMeta((IPersistentMap)const__49);
      transientCtxVar.bindRoot(new context$transient_ctx());
      (new context$fn__163()).invoke();
      Var concurrentCtxVar = const__50;
      concurrentCtxVar.setMeta((IPersistentMap)const__53);
      concurrentCtxVar.bindRoot(new context$concurrent_ctx());
   }

   static {
      __init0();
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("talvalia.mvcc.wgl.context__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }
}
