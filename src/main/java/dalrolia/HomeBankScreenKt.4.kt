package dalrolia
