/*
 * Loads the talvalia.mvcc.wgl.context namespace into the Clojure runtime when this class is
 * initialized. __init0 fills the static fields with vars, symbols, keywords and metadata maps.
 * load then uses those fields in order: it switches to the namespace, runs the loading steps,
 * defines update-found, sets up the IExplorationCtx protocol with its methods found!, best and
 * seen?, and defines transient-ctx and concurrent-ctx. The static initializer must run __init0
 * before load because load reads the fields it fills. It also wraps load in pushed thread
 * bindings, which are popped afterwards even if loading throws.
 */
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
   public static Var inNsVar;
   public static AFn nsSymbol;
   public static AFn coreNsSymbol;
   public static Var updateFoundVar;
   public static AFn updateFoundMeta;
   /**
    * Resolved by name through RT.classForName, so the interface class must be loadable when
    * __init0 runs; load itself never reads this field.
    */
   public static Object protocolClass;
   public static Var alterMetaVar;
   public static Var protocolVar;
   public static Var assocVar;
   public static Keyword docKeyword;
   public static Var assertSameProtocolVar;
   /**
    * Signature list given to assert-same-protocol: each method symbol carries :doc nil and its
    * :arglists. found! and seen? take [_ item], and best takes [_].
    */
   public static ISeq protocolSigs;
   public static Var alterVarRootVar;
   public static Var mergeVar;
   public static AFn protocolInfoMap;
   public static Keyword sigsKeyword;
   /**
    * Keyed by method keyword, each entry repeats the metadata-bearing name symbol with :arglists
    * and :doc nil, and becomes the protocol's :sigs entry.
    */
   public static AFn sigsMap;
   public static Keyword varKeyword;
   public static Keyword methodMapKeyword;
   /**
    * Maps each method keyword to the identical keyword, so each protocol function name matches its
    * interface method name.
    */
   public static AFn methodMap;
   public static Keyword methodBuildersKeyword;
   public static Var internVar;
   public static Var nsVar;
   public static Var withMetaVar;
   /**
    * The symbol and the name map form a pair, like the seen and best pairs below; when the method
    * var is interned, the symbol gets the name map merged with {:protocol protocol-var} as its
    * metadata.
    */
   public static AFn foundSymbolMeta;
   public static AFn foundNameMap;
   public static Keyword protocolKeyword;
   public static AFn seenSymbolMeta;
   public static AFn seenNameMap;
   public static AFn bestSymbolMeta;
   public static AFn bestNameMap;
   public static Var resetMethodsVar;
   public static AFn protocolNameSymbol;
   public static Var transientCtxVar;
   public static AFn transientCtxMeta;
   public static Var concurrentCtxVar;
   public static AFn concurrentCtxMeta;

   /**
    * RT.var looks up or creates each var. Touching update-found, transient-ctx and concurrent-ctx
    * here creates them unbound, and they stay unbound until load binds their roots.
    */
   public static void __init0() {
      inNsVar = (Var)RT.var("clojure.core", "in-ns");
      nsSymbol = (AFn)Symbol.intern((String)null, "talvalia.mvcc.wgl.context");
      coreNsSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
      updateFoundVar = (Var)RT.var("talvalia.mvcc.wgl.context", "update-found");
      // The single arity of update-found takes two destructured vectors, [cnt1 set1 :as item1] and
      // [cnt2 set2 :as item2]; the map also records the source file and position.
      updateFoundMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Tuple.create(Symbol.intern((String)null, "cnt1"), Symbol.intern((String)null, "set1"), RT.keyword((String)null, "as"), Symbol.intern((String)null, "item1")), Tuple.create(Symbol.intern((String)null, "cnt2"), Symbol.intern((String)null, "set2"), RT.keyword((String)null, "as"), Symbol.intern((String)null, "item2")))})), RT.keyword((String)null, "line"), 4, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/context.clj"});
      protocolClass = RT.classForName("talvalia.mvcc.wgl.context.IExplorationCtx");
      alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
      protocolVar = (Var)RT.var("talvalia.mvcc.wgl.context", "IExplorationCtx");
      assocVar = (Var)RT.var("clojure.core", "assoc");
      docKeyword = (Keyword)RT.keyword((String)null, "doc");
      assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
      protocolSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[]{((IObj)Symbol.intern((String)null, "found!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), ((IObj)Symbol.intern((String)null, "best")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))}))})), ((IObj)Symbol.intern((String)null, "seen?")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))}))}));
      alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
      mergeVar = (Var)RT.var("clojure.core", "merge");
      // Holds :on for the interface symbol and :on-interface for its Class. load assocs :sigs,
      // :var, :method-map and :method-builders onto this map before merging it into the protocol
      // var's root.
      protocolInfoMap = (AFn)RT.map(new Object[]{RT.keyword((String)null, "on"), Symbol.intern((String)null, "talvalia.mvcc.wgl.context.IExplorationCtx"), RT.keyword((String)null, "on-interface"), RT.classForName("talvalia.mvcc.wgl.context.IExplorationCtx")});
      sigsKeyword = (Keyword)RT.keyword((String)null, "sigs");
      sigsMap = (AFn)RT.map(new Object[]{RT.keyword((String)null, "found!"), RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "found!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))})), RT.keyword((String)null, "doc"), null}), RT.keyword((String)null, "best"), RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "best")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "doc"), null}), RT.keyword((String)null, "seen?"), RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "seen?")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))})), RT.keyword((String)null, "doc"), null})});
      varKeyword = (Keyword)RT.keyword((String)null, "var");
      methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map");
      methodMap = (AFn)RT.map(new Object[]{RT.keyword((String)null, "seen?"), RT.keyword((String)null, "seen?"), RT.keyword((String)null, "found!"), RT.keyword((String)null, "found!"), RT.keyword((String)null, "best"), RT.keyword((String)null, "best")});
      methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders");
      internVar = (Var)RT.var("clojure.core", "intern");
      nsVar = (Var)RT.var("clojure.core", "*ns*");
      withMetaVar = (Var)RT.var("clojure.core", "with-meta");
      foundSymbolMeta = (AFn)((IObj)Symbol.intern((String)null, "found!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))}));
      foundNameMap = (AFn)RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "found!")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))})), RT.keyword((String)null, "doc"), null});
      protocolKeyword = (Keyword)RT.keyword((String)null, "protocol");
      seenSymbolMeta = (AFn)((IObj)Symbol.intern((String)null, "seen?")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))}));
      seenNameMap = (AFn)RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "seen?")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "item"))})), RT.keyword((String)null, "doc"), null});
      bestSymbolMeta = (AFn)((IObj)Symbol.intern((String)null, "best")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))}))}));
      bestNameMap = (AFn)RT.map(new Object[]{RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "best")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))}))})), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "_"))})), RT.keyword((String)null, "doc"), null});
      // -reset-methods walks the protocol's :method-builders and binds each method var's root to
      // the function its builder returns, so it must run after the merge that installs those
      // builders.
      resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
      protocolNameSymbol = (AFn)Symbol.intern((String)null, "IExplorationCtx");
      transientCtxVar = (Var)RT.var("talvalia.mvcc.wgl.context", "transient-ctx");
      // transient-ctx has one arity with an empty argument vector.
      transientCtxMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword((String)null, "line"), 26, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/context.clj"});
      concurrentCtxVar = (Var)RT.var("talvalia.mvcc.wgl.context", "concurrent-ctx");
      // concurrent-ctx has one arity taking threads.
      concurrentCtxMeta = (AFn)RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern((String)null, "threads"))})), RT.keyword((String)null, "line"), 36, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/context.clj"});
   }

   /**
    * The steps depend on their order. intern reads the current *ns*, which in-ns sets at the
    * start, and the protocol var must hold its merged map before -reset-methods reads it.
    */
   public static void load() {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      (new context$loading__5569__auto____86()).invoke();
      // nsSymbol never equals clojure.core here, so the transaction step always runs for this
      // namespace.
      if(!nsSymbol.equals(coreNsSymbol)) {
         try {
            // Any exception from the transaction escapes through the handler below and stops load
            // before update-found and the later vars get their roots.
            LockingTransaction.runInTransaction(new context$fn__88());
         } catch (Exception e) {
            // rethrow unchanged, without declaring the checked exception
            throw Util.sneakyThrow(e);
         }
      }

      // Metadata is set before bindRoot, so the var already carries its arglists when it starts
      // holding a function.
      updateFoundVar.setMeta((IPersistentMap)updateFoundMeta);
      updateFoundVar.bindRoot(new context$update_found());
      (new context$fn__101()).invoke();
      ((IFn)alterMetaVar.getRawRoot()).invoke(protocolVar, assocVar.getRawRoot(), docKeyword, null);
      // The protocol var and its signature list go to assert-same-protocol before the root
      // changes. The next call merges into the root the info map extended with :sigs, :var,
      // :method-map and :method-builders. The builders map is keyed by the found!, seen? and best
      // vars interned in the current namespace, each tagged with :protocol, and each key maps to
      // its builder function.
      assertSameProtocolVar.invoke(protocolVar, protocolSigs);
      ((IFn)alterVarRootVar.getRawRoot()).invoke(protocolVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolInfoMap, sigsKeyword, sigsMap, varKeyword, protocolVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(new Object[]{((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(foundSymbolMeta, ((IFn)mergeVar.getRawRoot()).invoke(foundNameMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, protocolVar})))), new context$fn__104(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(seenSymbolMeta, ((IFn)mergeVar.getRawRoot()).invoke(seenNameMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, protocolVar})))), new context$fn__117(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(bestSymbolMeta, ((IFn)mergeVar.getRawRoot()).invoke(bestNameMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, protocolVar})))), new context$fn__130()})));
      ((IFn)resetMethodsVar.getRawRoot()).invoke(protocolVar.getRawRoot());
      (new context$fn__142()).invoke();
      // As with update-found, metadata goes on first and the root function second; until bindRoot
      // the var exists but is unbound.
      transientCtxVar.setMeta((IPersistentMap)transientCtxMeta);
      transientCtxVar.bindRoot(new context$transient_ctx());
      (new context$fn__163()).invoke();
      // concurrent-ctx is the last var defined, so a failure in any earlier step leaves it
      // unbound.
      concurrentCtxVar.setMeta((IPersistentMap)concurrentCtxMeta);
      concurrentCtxVar.bindRoot(new context$concurrent_ctx());
   }

   static {
      // Fills the fields first, since load dereferences them.
      __init0();
      // Pushes a frame of thread bindings that uses this class's loader, so the namespace switch
      // inside load changes only this thread's binding.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("talvalia.mvcc.wgl.context__init").getClassLoader());

      try {
         load();
      } finally {
         // Pops that frame whether load succeeds or throws, so a failed load does not leave the
         // bindings on this thread.
         Var.popThreadBindings();
      }

   }
}
