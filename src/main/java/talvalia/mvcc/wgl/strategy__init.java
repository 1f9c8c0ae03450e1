/*
 * Loads the talvalia.mvcc.wgl.strategy namespace when the class is initialized. A static block
 * first fills the static fields with vars, symbols, keywords and metadata maps, and then load()
 * runs the namespace body against them. load() switches the current namespace, registers the
 * IExecutionStrategy protocol with its schedule and execute! signatures, and binds the dynamic var
 * *current-strategy*, the cooperate and with-strategy macros, and the recursion, depth-first,
 * concurrent and factory functions. __init0 writes every field once and load only reads them, so
 * __init0 must finish before load starts; the static block keeps that order.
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

public class strategy__init {
    /**
     * Vars from clojure.core and from this namespace are resolved once in __init0, so load calls
     * their current roots without looking them up by name again.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn coreNsSymbol;
    public static Object protocolClass;
    public static Var alterMetaVar;
    public static Var protocolVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    /**
     * Signature list handed to assert-same-protocol: the symbol schedule with arglist [_ fun] and
     * the symbol execute! with arglist [_], each carrying :doc nil and :arglists metadata.
     */
    public static ISeq protocolSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * Base of the protocol var's new root map, holding :on as the interface's symbol and
     * :on-interface as the loaded class; load assocs :sigs, :var, :method-map and :method-builders
     * onto it.
     */
    public static AFn protocolInfoMap;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    /**
     * Metadata templates for the interned method vars: the symbol with metadata becomes the var's
     * name, and the name map is merged with {:protocol <protocol var>} to form that var's
     * metadata.
     */
    public static AFn scheduleSymbolMeta;
    public static AFn scheduleNameMap;
    public static Keyword protocolKeyword;
    public static AFn executeSymbolMeta;
    public static AFn executeNameMap;
    public static Var resetMethodsVar;
    public static AFn protocolNameSymbol;
    public static Var currentStrategyVar;
    public static AFn dynamicMeta;
    public static Var cooperateVar;
    public static AFn cooperateMeta;
    public static Var withStrategyVar;
    public static AFn withStrategyMeta;
    public static Var recursionVar;
    public static AFn recursionMeta;
    public static Var depthFirstVar;
    public static AFn depthFirstMeta;
    public static Var concurrentVar;
    public static AFn concurrentMeta;
    public static Var factoryVar;
    public static AFn factoryMeta;

    static {
        // The fields must be filled before load dereferences them; a field still null would make
        // load fail with a NullPointerException on its first use.
        __init0();
        // Gives *ns* and the loader thread bindings, using this class's own class loader, so the
        // in-ns call in load can set *ns*; the finally pops these bindings even if load throws,
        // which restores the caller's namespace.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("talvalia.mvcc.wgl.strategy__init")).getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Runs the namespace body in order, and later steps depend on earlier ones: the protocol's
     * method vars are interned into whatever *ns* holds, and only the in-ns call at the start
     * makes that this namespace.
     */
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
        new strategy$loading__5569__auto____183().invoke();
        // The two symbols differ, so this branch always runs; the function runs inside an STM
        // transaction, and any exception from runInTransaction is rethrown unchecked through
        // sneakyThrow.
        if(!nsSymbol.equals(coreNsSymbol)) {
            try {
                LockingTransaction.runInTransaction(new strategy$fn__185());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        new strategy$fn__191().invoke();
        // Registers the IExecutionStrategy protocol: signatures, backing var, method map and method builders.
        ((IFn)(alterMetaVar.getRawRoot())).invoke(protocolVar, assocVar.getRawRoot(), docKeyword, null);
        // Checks the var's existing value against protocolSigs before the next step merges the
        // full protocol map into the var's root; the method-builders map pairs each interned
        // method var with its builder function.
        assertSameProtocolVar.invoke(protocolVar, protocolSigs);
        ((IFn)alterVarRootVar.getRawRoot()).invoke(protocolVar, mergeVar.getRawRoot(), ((IFn)(assocVar.getRawRoot())).invoke(protocolInfoMap, strategy__init.sigsKeyword, strategy__init.sigsMap, strategy__init.varKeyword, protocolVar, strategy__init.methodMapKeyword, strategy__init.methodMap, strategy__init.methodBuildersKeyword, RT.map(new Object[] { ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)(withMetaVar.getRawRoot())).invoke(scheduleSymbolMeta, ((IFn)(mergeVar.getRawRoot())).invoke(scheduleNameMap, RT.mapUniqueKeys(new Object[] { protocolKeyword, protocolVar })))), new strategy$fn__194(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)(withMetaVar.getRawRoot())).invoke(executeSymbolMeta, ((IFn)(mergeVar.getRawRoot())).invoke(executeNameMap, RT.mapUniqueKeys(new Object[] { protocolKeyword, protocolVar })))), new strategy$fn__207() })));
        ((IFn)resetMethodsVar.getRawRoot()).invoke(protocolVar.getRawRoot());
        // Marked dynamic so that binding can give *current-strategy* a per-thread value; the
        // metadata also records :dynamic true and the var's source position.
        currentStrategyVar.setDynamic(true).setMeta((IPersistentMap)dynamicMeta);
        cooperateVar.setMeta((IPersistentMap)cooperateMeta);
        cooperateVar.bindRoot(new strategy$cooperate());
        // setMacro comes after bindRoot and flags the var, so the compiler calls the bound
        // function when it expands a form instead of when the code runs.
        cooperateVar.setMacro();
        withStrategyVar.setMeta((IPersistentMap)withStrategyMeta);
        withStrategyVar.bindRoot(new strategy$with_strategy());
        // Same order as for cooperate: metadata first, then the root function, then the macro
        // flag; with-strategy's arglist is [strategy & body].
        withStrategyVar.setMacro();
        new strategy$fn__221().invoke();
        recursionVar.setMeta((IPersistentMap)recursionMeta);
        // The recursion function takes no arguments, according to the empty arglist in
        // recursionMeta.
        recursionVar.bindRoot(new strategy$recursion());
        new strategy$fn__227().invoke();
        depthFirstVar.setMeta((IPersistentMap)depthFirstMeta);
        // depth-first also has an empty arglist in its metadata.
        depthFirstVar.bindRoot(new strategy$depth_first());
        new strategy$fn__236().invoke();
        concurrentVar.setMeta((IPersistentMap)concurrentMeta);
        // concurrent takes a single threads argument, according to concurrentMeta.
        concurrentVar.bindRoot(new strategy$concurrent());
        factoryVar.setMeta((IPersistentMap)factoryMeta);
        // factory takes one opts argument; it is the last var bound, so a failure earlier in load
        // leaves it interned but unbound.
        factoryVar.bindRoot(new strategy$factory());
    }

    /**
     * Resolves every var and builds every constant that load uses; RT.var interns a var when none
     * exists yet, so this works before the namespace defines anything, and those vars stay unbound
     * until load binds them.
     */
    public static void __init0() {
        strategy__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");
        strategy__init.nsSymbol = (AFn)Symbol.intern((String)null, "talvalia.mvcc.wgl.strategy");
        strategy__init.coreNsSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        // Loads the protocol's interface class, which must be on the class path or class
        // initialization fails at this point.
        strategy__init.protocolClass = RT.classForName("talvalia.mvcc.wgl.strategy.IExecutionStrategy");
        strategy__init.alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        strategy__init.protocolVar = (Var)RT.var("talvalia.mvcc.wgl.strategy", "IExecutionStrategy");
        strategy__init.assocVar = (Var)RT.var("clojure.core", "assoc");
        strategy__init.docKeyword = (Keyword)RT.keyword((String)null, "doc");
        strategy__init.assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        strategy__init.protocolSigs = (ISeq)PersistentList.create(Arrays.asList(((IObj)Symbol.intern((String)null, "schedule")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "fun")))) })), ((IObj)Symbol.intern((String)null, "execute!")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_")))) }))));
        strategy__init.alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        strategy__init.mergeVar = (Var)RT.var("clojure.core", "merge");
        strategy__init.protocolInfoMap = (AFn)RT.map(new Object[] { RT.keyword((String)null, "on"), Symbol.intern((String)null, "talvalia.mvcc.wgl.strategy.IExecutionStrategy"), RT.keyword((String)null, "on-interface"), RT.classForName("talvalia.mvcc.wgl.strategy.IExecutionStrategy") });
        strategy__init.sigsKeyword = (Keyword)RT.keyword((String)null, "sigs");
        // Per-method signature maps keyed by keyword; for example, :schedule maps to {:name
        // schedule, :arglists ([_ fun]), :doc nil}. load stores this under :sigs.
        strategy__init.sigsMap = (AFn)RT.map(new Object[] { RT.keyword((String)null, "schedule"), RT.map(new Object[] { RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "schedule")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "fun")))) })), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "fun")))), RT.keyword((String)null, "doc"), null }), RT.keyword((String)null, "execute!"), RT.map(new Object[] { RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "execute!")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_")))) })), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_")))), RT.keyword((String)null, "doc"), null }) });
        strategy__init.varKeyword = (Keyword)RT.keyword((String)null, "var");
        strategy__init.methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map");
        // Maps each method keyword to itself, so :schedule maps to :schedule and :execute! maps to
        // :execute!.
        strategy__init.methodMap = (AFn)RT.map(new Object[] { RT.keyword((String)null, "schedule"), RT.keyword((String)null, "schedule"), RT.keyword((String)null, "execute!"), RT.keyword((String)null, "execute!") });
        strategy__init.methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders");
        strategy__init.internVar = (Var)RT.var("clojure.core", "intern");
        // load reads *ns* with get() only after in-ns has run, so the method vars are interned in
        // this namespace rather than the caller's.
        strategy__init.nsVar = (Var)RT.var("clojure.core", "*ns*");
        strategy__init.withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        strategy__init.scheduleSymbolMeta = (AFn)((IObj)Symbol.intern((String)null, "schedule")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "fun")))) }));
        strategy__init.scheduleNameMap = (AFn)RT.map(new Object[] { RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "schedule")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "fun")))) })), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_"), Symbol.intern((String)null, "fun")))), RT.keyword((String)null, "doc"), null });
        strategy__init.protocolKeyword = (Keyword)RT.keyword((String)null, "protocol");
        strategy__init.executeSymbolMeta = (AFn)((IObj)Symbol.intern((String)null, "execute!")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_")))) }));
        strategy__init.executeNameMap = (AFn)RT.map(new Object[] { RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "execute!")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword((String)null, "doc"), null, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_")))) })), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "_")))), RT.keyword((String)null, "doc"), null });
        // load calls -reset-methods on the protocol value after the merged root is in place.
        strategy__init.resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        strategy__init.protocolNameSymbol = (AFn)Symbol.intern((String)null, "IExecutionStrategy");
        strategy__init.currentStrategyVar = (Var)RT.var("talvalia.mvcc.wgl.strategy", "*current-strategy*");
        // Only this metadata map carries :dynamic true; the others record arglists and source
        // position only.
        strategy__init.dynamicMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "dynamic"), Boolean.TRUE, RT.keyword((String)null, "line"), 8, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/strategy.clj" });
        strategy__init.cooperateVar = (Var)RT.var("talvalia.mvcc.wgl.strategy", "cooperate");
        strategy__init.cooperateMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "call")))), RT.keyword((String)null, "line"), 10, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/strategy.clj" });
        strategy__init.withStrategyVar = (Var)RT.var("talvalia.mvcc.wgl.strategy", "with-strategy");
        strategy__init.withStrategyMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "strategy"), Symbol.intern((String)null, "&"), Symbol.intern((String)null, "body")))), RT.keyword((String)null, "line"), 15, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/strategy.clj" });
        strategy__init.recursionVar = (Var)RT.var("talvalia.mvcc.wgl.strategy", "recursion");
        strategy__init.recursionMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String)null, "line"), 28, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/strategy.clj" });
        strategy__init.depthFirstVar = (Var)RT.var("talvalia.mvcc.wgl.strategy", "depth-first");
        strategy__init.depthFirstMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword((String)null, "line"), 46, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/strategy.clj" });
        strategy__init.concurrentVar = (Var)RT.var("talvalia.mvcc.wgl.strategy", "concurrent");
        strategy__init.concurrentMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "threads")))), RT.keyword((String)null, "line"), 97, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/strategy.clj" });
        strategy__init.factoryVar = (Var)RT.var("talvalia.mvcc.wgl.strategy", "factory");
        strategy__init.factoryMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "opts")))), RT.keyword((String)null, "line"), 99, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "talvalia/mvcc/wgl/strategy.clj" });
    }
}
