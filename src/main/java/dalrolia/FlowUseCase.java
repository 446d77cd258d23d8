package dalrolia;

import br.com.cysanex.dalrolia.commons.flow.FlowResult;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Invoking it with Params yields a Flow of FlowResult values typed by Data and Error.
 */
public interface FlowUseCase<Params, Data, Error> extends Function1<Params, Flow<? extends FlowResult<Data, Error>>> {
}
